/*
 * Gives a watch history row a checkbox, a title, a GifView and a rounded thumbnail as final
 * fields. It also exposes a public mContent field for the row's WatchHistoryData.Content. The
 * constructor initialises ViewDataBinding and then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.WatchHistoryData;

public abstract class WatchHistoryItemBinding extends ViewDataBinding {

    // variables
    public WatchHistoryData.Content mContent;
    public final CheckBox checkBox;
    public final TextView title;
    public final GifView gifView;
    public final RoundedImageView thumbnail;

    /**
     * Subclasses must pass the views in this order: checkBox, title, gifView, thumbnail.
     */
    public WatchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , TextView title
        , GifView gifView
        , RoundedImageView thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.title = title;
        this.gifView = gifView;
        this.thumbnail = thumbnail;
    }
}
