/*
 * Declares references to the player screen's regions: a scrolling left panel, the player view, a
 * right frame and a bottom details container. The constructor stores them and forwards the binding
 * component, root and local field count to ViewDataBinding; no data variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.player.elreFen.ElreFenView;

public abstract class VodPlayerBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView leftComponents;

    @NonNull
    public final ElreFenView playerView;

    @NonNull
    public final FrameLayout rightComponents;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vodDetailsBottomContainer;

    public VodPlayerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull NestedScrollView leftComponents, @NonNull ElreFenView playerView, @NonNull FrameLayout rightComponents, @NonNull View vodDetailsBottomContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftComponents = leftComponents;
        this.playerView = playerView;
        this.rightComponents = rightComponents;
        this.vodDetailsBottomContainer = vodDetailsBottomContainer;
    }

}
