/*
 * Binds the tab_my_watchlist_screen layout, whose root is a SwipeRefreshLayout, to typed fields.
 * The fields are plain views, such as the RecyclerView, the two ViewFlippers and the sort card,
 * plus four included sub-layouts wrapped in their own binding objects. inflate loads the layout
 * and calls bind. bind finds each child by id in a fixed order, binds each included layout as soon
 * as it is found, and constructs the object only once every lookup succeeds. The first missing id
 * ends the search and is reported by its resource name in a NullPointerException.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class TabMyWatchlistScreenBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CoordinatorLayout clBotSnackbar;

  @NonNull
  public final CardView cvSort;

  @NonNull
  public final ImageView filterActive;

  @NonNull
  public final ViewFlipper flipperMyWatchlist;

  /**
   * Included layouts are exposed as nested bindings, so the views inside them are reached through
   * this field.
   */
  @NonNull
  public final LayoutActionBinding layoutAction;

  @NonNull
  public final EmptyMyWatchlistBinding layoutEmpty;

  @NonNull
  public final LayoutSortBinding layoutSort;

  @NonNull
  public final LoadingScreenBinding progressBarLayout;

  @NonNull
  public final RecyclerView rvWatchlist;

  @NonNull
  public final ImageView sortIndicator;

  @NonNull
  public final ViewFlipper viewActionTop;

  private TabMyWatchlistScreenBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CoordinatorLayout clBotSnackbar, @NonNull CardView cvSort,
      @NonNull ImageView filterActive, @NonNull ViewFlipper flipperMyWatchlist,
      @NonNull LayoutActionBinding layoutAction, @NonNull EmptyMyWatchlistBinding layoutEmpty,
      @NonNull LayoutSortBinding layoutSort, @NonNull LoadingScreenBinding progressBarLayout,
      @NonNull RecyclerView rvWatchlist, @NonNull ImageView sortIndicator,
      @NonNull ViewFlipper viewActionTop) {
    this.rootView = rootView;
    this.clBotSnackbar = clBotSnackbar;
    this.cvSort = cvSort;
    this.filterActive = filterActive;
    this.flipperMyWatchlist = flipperMyWatchlist;
    this.layoutAction = layoutAction;
    this.layoutEmpty = layoutEmpty;
    this.layoutSort = layoutSort;
    this.progressBarLayout = progressBarLayout;
    this.rvWatchlist = rvWatchlist;
    this.sortIndicator = sortIndicator;
    this.viewActionTop = viewActionTop;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMyWatchlistScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMyWatchlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_my_watchlist_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMyWatchlistScreenBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so when a lookup returns null and the labeled
    // block is left, id still names the missing view. For example, if cv_sort is absent,
    // cl_bot_snackbar has already passed and id equals R.id.cv_sort at the throw.
    int id;
    missingId: {
      id = R.id.cl_bot_snackbar;
      CoordinatorLayout clBotSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (clBotSnackbar == null) {
        break missingId;
      }

      id = R.id.cv_sort;
      CardView cvSort = ViewBindings.findChildViewById(rootView, id);
      if (cvSort == null) {
        break missingId;
      }

      id = R.id.filter_active;
      ImageView filterActive = ViewBindings.findChildViewById(rootView, id);
      if (filterActive == null) {
        break missingId;
      }

      id = R.id.flipper_my_watchlist;
      ViewFlipper flipperMyWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (flipperMyWatchlist == null) {
        break missingId;
      }

      id = R.id.layout_action;
      View layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A view missing inside the included
      // layout therefore throws from LayoutActionBinding.bind, and the lookups after it here are
      // never reached.
      LayoutActionBinding binding_layoutAction = LayoutActionBinding.bind(layoutAction);

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyMyWatchlistBinding binding_layoutEmpty = EmptyMyWatchlistBinding.bind(layoutEmpty);

      id = R.id.layout_sort;
      View layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }
      LayoutSortBinding binding_layoutSort = LayoutSortBinding.bind(layoutSort);

      id = R.id.progress_bar_layout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      LoadingScreenBinding binding_progressBarLayout = LoadingScreenBinding.bind(progressBarLayout);

      id = R.id.rv_watchlist;
      RecyclerView rvWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (rvWatchlist == null) {
        break missingId;
      }

      id = R.id.sort_indicator;
      ImageView sortIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sortIndicator == null) {
        break missingId;
      }

      id = R.id.view_action_top;
      ViewFlipper viewActionTop = ViewBindings.findChildViewById(rootView, id);
      if (viewActionTop == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a SwipeRefreshLayout fails
      // here with ClassCastException even though every child was found.
      return new TabMyWatchlistScreenBinding((SwipeRefreshLayout) rootView, clBotSnackbar, cvSort,
          filterActive, flipperMyWatchlist, binding_layoutAction, binding_layoutEmpty,
          binding_layoutSort, binding_progressBarLayout, rvWatchlist, sortIndicator,
          viewActionTop);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
