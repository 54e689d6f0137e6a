/*
 * Renders one video-quality row of a RecyclerView list: bind turns a track's numeric text into a
 * height label and styles the row as selected or not from the track's default flag.
 */
package tv.mola.app.modules.HBO.holder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldetor.sdk.bean.TrackBean;

import tv.mola.app.R;
import tv.mola.app.modules.HBO.activity.HBOPlayerActivity;
import tv.mola.app.modules.HBO.util.Utility;

public class QualityViewHolder extends RecyclerView.ViewHolder {

    private ImageView item_selected;
    private TextView selection_text;
    private RelativeLayout container;

    public QualityViewHolder(View qualityView) {
        super(qualityView);
        item_selected = qualityView.findViewById(R.id.item_selected);
        selection_text = qualityView.findViewById(R.id.selection_text);
        container = qualityView.findViewById(R.id.container);
    }

    public void bind(HBOPlayerActivity hboPlayerActivity, TrackBean qualityObject) {
        // The numeric text is taken as a width and scaled by 9/16 with integer division. For
        // example, "1920" gives 17280 / 16 = 1080, shown as "1080p". Text that convertStringToInt
        // cannot parse yields 0, so the label becomes "0p".
        int qualityToValue = (Utility.convertStringToInt(qualityObject.getLanguage()) * 9) / 16;
        String quality = qualityToValue + "p";

        selection_text.setText(quality);

        Typeface publicSansBold = ResourcesCompat.getFont(hboPlayerActivity, R.font.publicsans_bold);
        Typeface publicSansRegular = ResourcesCompat.getFont(hboPlayerActivity, R.font.publicsans_regular);
        // Every branch resets size, font, background and icon visibility, because a recycled
        // holder otherwise keeps the styling of the row it showed before.
        if (qualityObject.isDefault() == true) {
            // change drawables
            selection_text.setTextSize(14);
            selection_text.setTypeface(publicSansBold);
            container.setBackground(ContextCompat.getDrawable(hboPlayerActivity, R.drawable.rounded_rectangle_selected_video));
            item_selected.setVisibility(View.VISIBLE);

        } else {
            // change drawables
            selection_text.setTextSize(12);
            selection_text.setTypeface(publicSansRegular);
            container.setBackground(ContextCompat.getDrawable(hboPlayerActivity, android.R.color.transparent));
            item_selected.setVisibility(View.GONE);

        }


    }

}
