/*
 * Abstract base for a row with an avatar, an animated image, a rounded image and a scrolling text
 * line under a ConstraintLayout; it only keeps the views it is given as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.GifView;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.common.views.RoundImageView;

public abstract class MarqueeItemBinding extends ViewDataBinding
{

    public final ImageView avatarView;
    public final GifView gifView;
    public final MarqueeTextView marqueeView;
    public final RoundImageView roundImageView;
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses must pass views in this parameter order, which differs from field order: the root
     * layout comes second and the scrolling text last.
     */
    public MarqueeItemBinding(Object component, View view, int localFieldCount, ImageView avatarView, ConstraintLayout rootLayout, GifView gifView, RoundImageView roundImageView, MarqueeTextView marqueeView)
    {
        super(component, view, localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.gifView = gifView;
        this.roundImageView = roundImageView;
        this.marqueeView = marqueeView;
    }
}
