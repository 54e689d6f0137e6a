/*
 * Base binding holding no views or variables; it only forwards the root and the field count to
 * ViewDataBinding.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootOnlyBinding extends ViewDataBinding {

    public RootOnlyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
