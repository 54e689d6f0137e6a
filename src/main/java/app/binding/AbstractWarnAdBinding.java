/*
 * Holds the ad-warning screen's views as final public fields: countdown, description, skip and
 * title texts, three images, a divider view, a back button and a scroll container. ViewDataBinding
 * receives the binding component, root and observed-field count before the views are stored. Two
 * subclasses pass the same ten views in the same order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWarnAdBinding extends ViewDataBinding {

    @NonNull
    public final TextView countdownTimeText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView fullScreenButton;

    @NonNull
    public final ImageView iconImage;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final ImageButton playerBackButton;

    @NonNull
    public final TextView skipText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView warnIcon;

    @NonNull
    public final NestedScrollView warnScrollView;

    /**
     * Ten views arrive positionally, starting with countdownTimeText and ending with
     * warnScrollView. Both WarnAdBinding and WarnAdLegacyBinding map them from identical slots.
     */
    public AbstractWarnAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView countdownTimeText, TextView descriptionText, ImageView fullScreenButton,
            ImageView iconImage, View lineView, ImageButton playerBackButton, TextView skipText,
            TextView titleText, ImageView warnIcon, NestedScrollView warnScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownTimeText = countdownTimeText;
        this.descriptionText = descriptionText;
        this.fullScreenButton = fullScreenButton;
        this.iconImage = iconImage;
        this.lineView = lineView;
        this.playerBackButton = playerBackButton;
        this.skipText = skipText;
        this.titleText = titleText;
        this.warnIcon = warnIcon;
        this.warnScrollView = warnScrollView;
    }
}
