/*
 * Binds the tab_home_screen layout to its ConstraintLayout root, a RecyclerView, a
 * CoordinatorLayout, a ViewFlipper and two nested bindings. inflate inflates the tree and calls
 * bind, which finds each child by id. For layout_refresh_page and loading_screen, bind finds the
 * child view and wraps it with that layout's own binding class. Any missing id stops bind with a
 * NullPointerException naming it.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class TabHomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final CoordinatorLayout clBotSnackbar;

  /**
   * Not a view but a binding over the child with id layout_refresh_page, so its own views are
   * reached through this field.
   */
  @NonNull
  public final LayoutRefreshPageBinding layoutRefreshPage;

  @NonNull
  public final LoadingScreenBinding loadingScreen;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private; bind is the only caller and passes the nested bindings, not their raw views.
   */
  private TabHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull CoordinatorLayout clBotSnackbar,
      @NonNull LayoutRefreshPageBinding layoutRefreshPage,
      @NonNull LoadingScreenBinding loadingScreen, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.clBotSnackbar = clBotSnackbar;
    this.layoutRefreshPage = layoutRefreshPage;
    this.loadingScreen = loadingScreen;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind; parent, if non-null, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.tab_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.cl_bot_snackbar;
      CoordinatorLayout clBotSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (clBotSnackbar == null) {
        break missingId;
      }

      id = R.id.layout_refresh_page;
      // Looked up as a plain View, since it is only handed on to LayoutRefreshPageBinding.bind,
      // which builds the nested binding from it.
      View layoutRefreshPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshPage == null) {
        break missingId;
      }
      // If this call throws, loading_screen and view_flipper are never checked.
      LayoutRefreshPageBinding binding_layoutRefreshPage = LayoutRefreshPageBinding.bind(layoutRefreshPage);

      id = R.id.loading_screen;
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      // Same pattern as above, applied to loading_screen.
      LoadingScreenBinding binding_loadingScreen = LoadingScreenBinding.bind(loadingScreen);

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new TabHomeScreenBinding((ConstraintLayout) rootView, categoryList, clBotSnackbar,
          binding_layoutRefreshPage, binding_loadingScreen, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
