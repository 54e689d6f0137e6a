/*
 * Holds the player screen's views as final public fields: the render view, the control root, an ad
 * controller container, two checkboxes, two guidelines, a loading spinner, a back button and a
 * bottom shadow. A subclass casts them from its mapped array and passes them in, and
 * ViewDataBinding receives the binding component, root and observed-field count first.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.player.elreFen.renderView.SuperRenderView;

public abstract class AbstractPlayerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adControllerContainer;

    @NonNull
    public final CheckBox adMuteCheckBox;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View bottomShadow;

    @NonNull
    public final ConstraintLayout controlRoot;

    @NonNull
    public final CheckBox fullScreenCheckBox;

    /**
     * guidelineBottom and guidelineTop are ConstraintLayout Guidelines, positioning helpers that
     * draw nothing.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final ImageButton playerBackButton;

    @NonNull
    public final SuperRenderView renderView;

    /**
     * renderView is the last parameter although PlayerBinding finds it in slot 1. Order here is
     * positional and must match the caller's argument list.
     */
    public AbstractPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adControllerContainer, CheckBox adMuteCheckBox, View bottomShadow,
            ConstraintLayout controlRoot, CheckBox fullScreenCheckBox, Guideline guidelineBottom,
            Guideline guidelineTop, ProgressBar loadingProgress, ImageButton playerBackButton,
            SuperRenderView renderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adControllerContainer = adControllerContainer;
        this.adMuteCheckBox = adMuteCheckBox;
        this.bottomShadow = bottomShadow;
        this.controlRoot = controlRoot;
        this.fullScreenCheckBox = fullScreenCheckBox;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.loadingProgress = loadingProgress;
        this.playerBackButton = playerBackButton;
        this.renderView = renderView;
    }
}
