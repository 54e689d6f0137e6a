/*
 * Renders one subtitle-track row of a RecyclerView list: the constructor caches the check icon,
 * label and container views, and bind shows the track language and styles the row from the track's
 * default flag.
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

public class SubtitleViewHolder extends RecyclerView.ViewHolder {

    private ImageView item_selected;
    private TextView selection_text;
    private RelativeLayout container;

    public SubtitleViewHolder(View subtitltView) {
        super(subtitltView);
        item_selected = subtitltView.findViewById(R.id.item_selected);
        selection_text = subtitltView.findViewById(R.id.selection_text);
        container = subtitltView.findViewById(R.id.container);
    }

    /**
     * The default track is drawn at 14sp bold with the selected rounded background and a visible
     * check. Any other track uses 12sp regular, a transparent background and a check set to GONE
     * so it takes no space.
     */
    public void bind(HBOPlayerActivity hboPlayerActivity, TrackBean subtitleObject) {

        selection_text.setText(subtitleObject.getLanguage());

        Typeface publicSansBold = ResourcesCompat.getFont(hboPlayerActivity, R.font.publicsans_bold);
        Typeface publicSansRegular = ResourcesCompat.getFont(hboPlayerActivity, R.font.publicsans_regular);

        // Both branches must set every property, since RecyclerView reuses holders and stale
        // selected styling would otherwise remain.
        if (subtitleObject.isDefault() == true) {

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
