/*
 * Holds final references to a RecyclerView, a SwipeRefreshLayout and an included
 * CommonToolbarNormalBinding, set once in the constructor so subclasses such as SwipeListBinding
 * can expose them; it adds no binding logic of its own.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeRecyclerBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final CommonToolbarNormalBinding toolbarBinding;
  
  public SwipeRecyclerBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CommonToolbarNormalBinding toolbarBinding) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
