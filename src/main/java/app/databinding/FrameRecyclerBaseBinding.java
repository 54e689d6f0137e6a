/*
 * Holds a layout's FrameLayout container and RecyclerView as final fields. Concrete bindings pass
 * in the views they have already looked up, so they all share one field shape.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameRecyclerBaseBinding extends ViewDataBinding {

    public final FrameLayout layoutContainer;
    public final RecyclerView recyclerView;

    public FrameRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutContainer
        , RecyclerView recyclerView
    ) {
        // ViewDataBinding is initialised first. The two view fields are then assigned once and can
        // never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.recyclerView = recyclerView;
    }
}
