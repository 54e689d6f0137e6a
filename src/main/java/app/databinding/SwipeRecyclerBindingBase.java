/*
 * Abstract base holding a RecyclerView, its swipe-refresh container and an included toolbar
 * binding as public final fields, set once by a subclass constructor. It adds no binding logic;
 * ListFragmentBinding, for one, nests the toolbar binding and forwards its work to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeRecyclerBindingBase extends ViewDataBinding
{

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final CommonToolbarNormalBinding toolbarBinding;

    public SwipeRecyclerBindingBase(Object component, View view, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CommonToolbarNormalBinding toolbarBinding)
    {
        super(component, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarBinding = toolbarBinding;
    }
}
