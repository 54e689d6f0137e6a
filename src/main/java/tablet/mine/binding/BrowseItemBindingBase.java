/*
 * Abstract data-binding base for a browse-history list item. It keeps final references to the
 * episode, progress-time, name and channel texts, the selection check box, and the rounded poster
 * with its parent layout. The row's WeMediaHistoryData.Browse entry is held separately in mBrowse,
 * and subclasses supply it through setBrowse.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.WeMediaHistoryData;

public abstract class BrowseItemBindingBase extends ViewDataBinding {

    /**
     * Row data for this item; the constructor does not assign it, so it stays null until a value
     * is stored.
     */
    public WeMediaHistoryData.Browse mBrowse;
    public final TextView episodeText;

    public final CheckBox checkBox;

    public final TextView progressTimeText;

    public final RoundedImageView posterImage;

    public final LinearLayout posterParent;

    public final TextView nameText;

    public final TextView channelText;

    public BrowseItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView episodeText
        , CheckBox checkBox
        , TextView progressTimeText
        , RoundedImageView posterImage
        , LinearLayout posterParent
        , TextView nameText
        , TextView channelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.episodeText = episodeText;
        this.checkBox = checkBox;
        this.progressTimeText = progressTimeText;
        this.posterImage = posterImage;
        this.posterParent = posterParent;
        this.nameText = nameText;
        this.channelText = channelText;
    }
    /**
     * Abstract setter that subclasses implement to accept the history entry shown by this row.
     */
    public abstract void setBrowse(WeMediaHistoryData.Browse Browse);
}
