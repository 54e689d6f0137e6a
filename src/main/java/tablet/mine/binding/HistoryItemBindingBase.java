/*
 * Holds the view references for the history item binding: a checkbox, two text views, a
 * GIF-capable view and a rounded image view, all assigned once in the constructor.
 */
package tablet.mine.binding;

import android.view.View;

public abstract class HistoryItemBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.CheckBox checkbox;
    public final android.widget.TextView titleView;
    public final com.zalsaro.common.views.GifView posterView;
    public final com.makeramen.roundedimageview.RoundedImageView avatarView;
    public final android.widget.TextView episodeView;

    /**
     * Arguments are stored in parameter order, and the subclass decides which mapped slot feeds
     * each field.
     */
    public HistoryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                                     , android.widget.CheckBox checkbox, android.widget.TextView titleView, com.zalsaro.common.views.GifView posterView, com.makeramen.roundedimageview.RoundedImageView avatarView, android.widget.TextView episodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.titleView = titleView;
        this.posterView = posterView;
        this.avatarView = avatarView;
        this.episodeView = episodeView;
    }
}
