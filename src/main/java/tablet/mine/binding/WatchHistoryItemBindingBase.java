/*
 * Holds the views of a watch-history item: a selection checkbox, title and time texts, a GIF
 * preview, a poster image inside a card, a progress label and a progress bar. It also keeps one
 * WatchHistoryData.Content value that subclasses set. The constructor only stores the views.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.WatchHistoryData;

public abstract class WatchHistoryItemBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final GifView previewGif;
    @NonNull
    public final RoundedImageView posterImage;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final TextView progressLabel;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView timeText;
    /**
     * Written through setContent by subclasses, which bind it to the views above.
     */
    public WatchHistoryData.Content content;

    /**
     * The arguments must follow this order; each is stored in the field of the same name.
     */
    public WatchHistoryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox selectCheckBox
        , TextView titleText
        , GifView previewGif
        , RoundedImageView posterImage
        , CardView cardContainer
        , TextView progressLabel
        , ProgressBar progressBar
        , TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.titleText = titleText;
        this.previewGif = previewGif;
        this.posterImage = posterImage;
        this.cardContainer = cardContainer;
        this.progressLabel = progressLabel;
        this.progressBar = progressBar;
        this.timeText = timeText;
    }

    /**
     * Each subclass stores the content and schedules a rebind.
     */
    public abstract void setContent(@Nullable WatchHistoryData.Content content);

}
