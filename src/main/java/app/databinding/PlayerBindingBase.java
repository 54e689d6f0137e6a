/*
 * Stores a player view as a final field after passing the binding component, root and local field
 * count to ViewDataBinding; it declares no variables and no abstract methods.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.player.elreFen.ElreFenView;

public abstract class PlayerBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final ElreFenView playerView;

    public PlayerBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ElreFenView playerView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.playerView = playerView;
    }
}
