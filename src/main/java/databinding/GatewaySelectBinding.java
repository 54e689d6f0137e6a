/*
 * Abstract binding that holds the gateway sheet's close button and gateway list; a subclass finds
 * both and passes them to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the bottom sheet that lists the payment gateways.
 */
public abstract class GatewaySelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views are final, fixed for the binding's life; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public GatewaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

}
