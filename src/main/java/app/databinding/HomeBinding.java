/*
 * Holds the home screen's recycler view, its custom swipe-to-refresh container and the binding of
 * the included common toolbar layout. It only stores references passed in by a subclass, and
 * toolbar views are reached through toolbarBinding rather than directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class HomeBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final CommonToolbarNormalBinding toolbarBinding;

  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      CommonToolbarNormalBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarBinding = toolbarBinding;
  }
}
