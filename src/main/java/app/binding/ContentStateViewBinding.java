/*
 * Declares typed fields for a content state layout (poster, shadows, state and countdown text, a
 * button, back and share controls and a scrolling title) and offers static inflate helpers.
 * inflate uses the default binding component. Both helpers inflate
 * R.layout.include_content_state_view with no parent and without attaching it, so the caller must
 * add the returned root to a hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;
import com.zalsaro.common.views.MarqueeTextView;

public abstract class ContentStateViewBinding extends ViewDataBinding {

    public final View bottomShadow;
    public final FrameLayout rootLayout;
    public final TextView countdownTime;
    public final Guideline guidelineTop;
    public final Button hitButton;
    public final ImageButton playerBack;
    public final ImageView poster;
    public final ImageView share;
    public final TextView state;
    public final LinearLayout topButtons;
    public final View topShadow;
    public final MarqueeTextView videoTitle;

    public ContentStateViewBinding(Object bindingComponent, View root, int localFieldCount, View bottomShadow, FrameLayout rootLayout, TextView countdownTime, Guideline guidelineTop, Button hitButton, ImageButton playerBack, ImageView poster, ImageView share, TextView state, LinearLayout topButtons, View topShadow, MarqueeTextView videoTitle) {
        super(bindingComponent, root, localFieldCount);
        this.bottomShadow = bottomShadow;
        this.rootLayout = rootLayout;
        this.countdownTime = countdownTime;
        this.guidelineTop = guidelineTop;
        this.hitButton = hitButton;
        this.playerBack = playerBack;
        this.poster = poster;
        this.share = share;
        this.state = state;
        this.topButtons = topButtons;
        this.topShadow = topShadow;
        this.videoTitle = videoTitle;
    }

    /**
     * Delegates to inflateWithComponent with the default component held by DataBindingUtil.
     */
    public static ContentStateViewBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentStateViewBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // inflateInternal creates the concrete binding for this layout, and the cast assumes it is
        // a ContentStateViewBinding subclass. Passing a null parent with attach false means no
        // parent layout params are applied to the root.
        return (ContentStateViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_content_state_view, null, false, component);
    }
}
