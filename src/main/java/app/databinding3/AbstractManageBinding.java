/*
 * Exposes the five views of a manage screen, a bottom menu, a RecyclerView, a swipe-refresh layout
 * and all and delete text views, as final fields. A subclass finds them in the layout and passes
 * them in through the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class AbstractManageBinding extends ViewDataBinding {
  public final LinearLayout bottomMenu;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView tvAll;

  public final TextView tvDelete;

  /**
   * The two trailing TextViews share a type, so passing them in the wrong order would compile and
   * silently swap tvAll with tvDelete.
   */
  public AbstractManageBinding(Object bindingcomponent, View rootView, int localFieldCount,
      LinearLayout bottomMenu, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TextView tvAll, TextView tvDelete) {
    super(bindingcomponent, rootView, localFieldCount);
    this.bottomMenu = bottomMenu;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
  }
}
