/*
 * Base with no view fields: the constructor only forwards the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

public abstract class SimpleBinding extends androidx.databinding.ViewDataBinding {
    public SimpleBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
