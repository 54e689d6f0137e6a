/*
 * Holds a single player view for subclasses such as PlayerBinding, which passes its root in as
 * playerView; the other constructor arguments go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.player.elreFen.ElreFenView;

public abstract class PlayerViewBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ElreFenView playerView;

    public PlayerViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ElreFenView playerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
