/*
 * Abstract base for a layout whose mapped content is one RecyclerView. Subclasses pass the view
 * in, and it is kept in a public final field next to the state ViewDataBinding sets up.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
