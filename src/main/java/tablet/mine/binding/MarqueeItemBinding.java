/*
 * Abstract binding holding four views of an item layout: a marquee title view, a subtitle, a
 * rounded cover image and an action button. It has no bindable variables, so the constructor only
 * forwards the root and local field count to ViewDataBinding and keeps the references.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.MarqueeTextView;

public abstract class MarqueeItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MarqueeTextView marqueeTitle;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final Button actionButton;

    public MarqueeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MarqueeTextView marqueeTitle
        , TextView subtitleView
        , RoundedImageView coverImage
        , Button actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marqueeTitle = marqueeTitle;
        this.subtitleView = subtitleView;
        this.coverImage = coverImage;
        this.actionButton = actionButton;
    }
}
