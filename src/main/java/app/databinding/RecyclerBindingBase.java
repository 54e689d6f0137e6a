/*
 * Abstract base that holds the one RecyclerView of a layout as a public final field supplied by a
 * subclass; it has no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding
{

    public final RecyclerView recyclerView;

    public RecyclerBindingBase(Object component, View view, int localFieldCount, RecyclerView recyclerView)
    {
        super(component, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
