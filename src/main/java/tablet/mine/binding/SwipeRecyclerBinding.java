/*
 * Holds a list screen's recycler view, a swipe-refresh layout and an included toolbar binding. It
 * declares no variables; SwipeRecyclerBindingImpl fills these three fields from its mapped slots.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final CommonToolbarNormalBinding toolbar;

  public SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, CommonToolbarNormalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }
}
