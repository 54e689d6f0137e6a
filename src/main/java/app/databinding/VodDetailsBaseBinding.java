/*
 * Holds the views of a video details screen (a scroll view, player, FrameLayout container and
 * bottom container) for a subclass that locates them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.player.elreFen.ElreFenView;

public abstract class VodDetailsBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View bottomContainer;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ElreFenView playerView;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Parameters run scrollView, playerView, container, bottomContainer, which differs from the
     * field declaration order; callers must follow this order.
     */
    public VodDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView scrollView
        , ElreFenView playerView
        , FrameLayout container
        , View bottomContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.playerView = playerView;
        this.container = container;
        this.bottomContainer = bottomContainer;
    }
}
