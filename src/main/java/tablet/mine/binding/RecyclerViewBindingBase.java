/*
 * The smallest binding base here: it stores only the layout's RecyclerView as a final field and
 * forwards the remaining constructor arguments to ViewDataBinding.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerViewBindingBase(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
