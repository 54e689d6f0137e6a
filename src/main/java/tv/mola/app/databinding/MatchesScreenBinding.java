/*
 * Gives typed access to the views of the matches_screen layout, including two included sub-layouts
 * that are exposed as their own binding objects. inflate inflates the layout and passes the root
 * to bind. bind looks up every required child by id in a fixed order and wraps the two includes
 * with EmptyStateBinding and LoadingScreenBinding. It constructs the binding only when all five
 * lookups succeed, and otherwise throws with the first missing id.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class MatchesScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerEmptyState;

  /**
   * A nested binding, not a raw view; it wraps the included view found under R.id.empty_state.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final LoadingScreenBinding layoutLoading;

  @NonNull
  public final RecyclerView matchList;

  @NonNull
  public final ViewFlipper viewFlipperMatches;

  private MatchesScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerEmptyState, @NonNull EmptyStateBinding emptyState,
      @NonNull LoadingScreenBinding layoutLoading, @NonNull RecyclerView matchList,
      @NonNull ViewFlipper viewFlipperMatches) {
    this.rootView = rootView;
    this.containerEmptyState = containerEmptyState;
    this.emptyState = emptyState;
    this.layoutLoading = layoutLoading;
    this.matchList = matchList;
    this.viewFlipperMatches = viewFlipperMatches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.matches_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchesScreenBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in "id" and falls through to the error below.
    int id;
    missingId: {
      id = R.id.container_empty_state;
      RelativeLayout containerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyState == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // Looked up as a plain View; the typed access comes from the nested binding built just after
      // the null check, so that nested bind never receives null.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Same pattern as the empty state: the nested bind runs only after the lookup has succeeded.
      LoadingScreenBinding binding_layoutLoading = LoadingScreenBinding.bind(layoutLoading);

      id = R.id.match_list;
      RecyclerView matchList = ViewBindings.findChildViewById(rootView, id);
      if (matchList == null) {
        break missingId;
      }

      id = R.id.viewFlipper_matches;
      ViewFlipper viewFlipperMatches = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperMatches == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new MatchesScreenBinding((ConstraintLayout) rootView, containerEmptyState,
          binding_emptyState, binding_layoutLoading, matchList, viewFlipperMatches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
