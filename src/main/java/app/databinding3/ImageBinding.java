/*
 * Base for bindings that expose one ImageView as the image field; the constructor passes the rest
 * straight to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

public abstract class ImageBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView image;

    public ImageBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final android.widget.ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
