/*
 * Base that stores typed references to a SwipeRefreshLayout, a RecyclerView, and a bottom menu
 * with the tvAll and tvDelete texts. Subclasses resolve the views and pass them in the
 * constructor's parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeListBaseBinding extends ViewDataBinding {
  @NonNull

  public final LinearLayout bottomMenu;

  @NonNull

  public final RecyclerView recyclerView;

  @NonNull

  public final SwipeRefreshLayout swipeRefresh;

  @NonNull

  public final TextView tvAll;

  @NonNull

  public final TextView tvDelete;

  /**
   * The two TextView parameters are adjacent, so swapping tvAll and tvDelete compiles but binds
   * the wrong views.
   */
  public SwipeListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomMenu, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TextView tvAll, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
  }
}
