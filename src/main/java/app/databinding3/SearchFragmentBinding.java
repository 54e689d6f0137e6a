/*
 * Exposes every view of the search screen as a final field, so a fragment can wire them without
 * lookups. The views are the search bar, the history, popular and host-search sections, a
 * recommendation list and the toolbar. Each section pairs a title with content and a
 * ConstraintLayout Group. The constructor copies its twenty view arguments into fields after
 * passing the root and field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchFragmentBinding extends ViewDataBinding {

  public final TextView deleteHistoryView;

  public final TagFlowLayout historyFlowLayout;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides every view it references at
   * once, so a whole section can be hidden with one call.
   */
  public final Group historyGroup;

  public final TextView historyTitleView;

  public final Group hostSearchGroup;

  public final TextView hostSearchTitleView;

  public final TextView lastUpdateTimeView;

  public final TagFlowLayout popularFlowLayout;

  public final Group popularGroup;

  public final TextView popularTitleView;

  public final ImageView recommendRefreshIcon;

  public final TextView refreshTitleView;

  public final TextView searchCancelView;

  public final ImageView searchCloseIcon;

  /**
   * The search text entry, and the only editable view in this binding.
   */
  public final EditText searchContentEdit;

  public final RecyclerView searchHostRecyclerView;

  public final ImageView searchIconView;

  public final RelativeLayout searchParentLayout;

  public final RecyclerView searchRecommendRecyclerView;

  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical order, not slot order; SearchFragmentBindingImpl maps each slot
   * to its position. Because many parameters share TextView or ImageView, a mismatched position
   * would still compile.
   */
  public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteHistoryView, TagFlowLayout historyFlowLayout, Group historyGroup,
      TextView historyTitleView, Group hostSearchGroup, TextView hostSearchTitleView,
      TextView lastUpdateTimeView, TagFlowLayout popularFlowLayout, Group popularGroup,
      TextView popularTitleView, ImageView recommendRefreshIcon, TextView refreshTitleView,
      TextView searchCancelView, ImageView searchCloseIcon, EditText searchContentEdit,
      RecyclerView searchHostRecyclerView, ImageView searchIconView, RelativeLayout searchParentLayout,
      RecyclerView searchRecommendRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHistoryView = deleteHistoryView;
    this.historyFlowLayout = historyFlowLayout;
    this.historyGroup = historyGroup;
    this.historyTitleView = historyTitleView;
    this.hostSearchGroup = hostSearchGroup;
    this.hostSearchTitleView = hostSearchTitleView;
    this.lastUpdateTimeView = lastUpdateTimeView;
    this.popularFlowLayout = popularFlowLayout;
    this.popularGroup = popularGroup;
    this.popularTitleView = popularTitleView;
    this.recommendRefreshIcon = recommendRefreshIcon;
    this.refreshTitleView = refreshTitleView;
    this.searchCancelView = searchCancelView;
    this.searchCloseIcon = searchCloseIcon;
    this.searchContentEdit = searchContentEdit;
    this.searchHostRecyclerView = searchHostRecyclerView;
    this.searchIconView = searchIconView;
    this.searchParentLayout = searchParentLayout;
    this.searchRecommendRecyclerView = searchRecommendRecyclerView;
    this.toolbar = toolbar;
  }
}
