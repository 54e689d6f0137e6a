/*
 * Base binding holding a single image view reference passed in by a subclass. It declares no
 * variables and has no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

    // views
    public final ImageView image;

    public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
