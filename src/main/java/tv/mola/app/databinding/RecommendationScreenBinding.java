/*
 * Binds the recommendation_screen layout: a CoordinatorLayout for snackbars, the recommendations
 * RecyclerView, a ViewFlipper, and two children wrapped as nested bindings for the refresh page
 * and the loading screen. inflate creates the tree and passes its root to bind. bind checks each
 * required id in order, builds the nested bindings as it goes, and constructs the instance only
 * after all the ids are found. Any miss ends in a NullPointerException that names the id.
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

public final class RecommendationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout clSnackbar;

  /**
   * Nested binding whose root is the child found under R.id.layout_refresh_page.
   */
  @NonNull
  public final LayoutRefreshPageBinding layoutRefreshPage;

  @NonNull
  public final LoadingScreenBinding loadingScreenLayout;

  @NonNull
  public final RecyclerView recyclerViewRecommendation;

  @NonNull
  public final ViewFlipper viewFlipper;

  private RecommendationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout clSnackbar, @NonNull LayoutRefreshPageBinding layoutRefreshPage,
      @NonNull LoadingScreenBinding loadingScreenLayout,
      @NonNull RecyclerView recyclerViewRecommendation, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.clSnackbar = clSnackbar;
    this.layoutRefreshPage = layoutRefreshPage;
    this.loadingScreenLayout = loadingScreenLayout;
    this.recyclerViewRecommendation = recyclerViewRecommendation;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; attaching, if asked
    // for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recommendation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so the message after the block names the id that failed.
      id = R.id.cl_snackbar;
      CoordinatorLayout clSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (clSnackbar == null) {
        break missingId;
      }

      id = R.id.layout_refresh_page;
      View layoutRefreshPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshPage == null) {
        break missingId;
      }
      // The child becomes the root of the nested binding and is bound before loading_screen_layout
      // is looked up.
      LayoutRefreshPageBinding binding_layoutRefreshPage = LayoutRefreshPageBinding.bind(layoutRefreshPage);

      id = R.id.loading_screen_layout;
      View loadingScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreenLayout == null) {
        break missingId;
      }
      LoadingScreenBinding binding_loadingScreenLayout = LoadingScreenBinding.bind(loadingScreenLayout);

      id = R.id.recycler_view_recommendation;
      RecyclerView recyclerViewRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommendation == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here after all lookups have passed.
      return new RecommendationScreenBinding((ConstraintLayout) rootView, clSnackbar,
          binding_layoutRefreshPage, binding_loadingScreenLayout, recyclerViewRecommendation,
          viewFlipper);
    }
    // Example: if recycler_view_recommendation is absent, id still holds it when the block is
    // left, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
