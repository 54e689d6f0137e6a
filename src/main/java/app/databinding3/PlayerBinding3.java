/*
 * Base for a binding that exposes a FrameLayout container and an ElreFenView player; the
 * constructor forwards the shared arguments to ViewDataBinding and stores both views unchanged.
 */
package app.databinding3;

import android.view.View;

public abstract class PlayerBinding3 extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout playerContainer;
    public final com.tellato.elrefen.player.elreFen.ElreFenView playerView;

    public PlayerBinding3(final Object bindingComponent, final View root, final int localFieldCount
        , final android.widget.FrameLayout playerContainer
        , final com.tellato.elrefen.player.elreFen.ElreFenView playerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.playerContainer = playerContainer;
        this.playerView = playerView;
    }
}
