/*
 * Binds layout_sort: a ConstraintLayout root holding an ImageView, two TextViews and a CardView.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds iv_sort,
 * tv_sort, tv_sort_by and view_sort in that order and constructs the binding only if every one is
 * present; otherwise it throws with the first missing ID's name.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class LayoutSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSortBy;

  /**
   * Typed as CardView, so the view with ID view_sort must be a CardView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final CardView viewSort;

  private LayoutSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSort,
      @NonNull TextView tvSort, @NonNull TextView tvSortBy, @NonNull CardView viewSort) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.tvSort = tvSort;
    this.tvSortBy = tvSortBy;
    this.viewSort = viewSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sort_by;
      TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      id = R.id.view_sort;
      CardView viewSort = ViewBindings.findChildViewById(rootView, id);
      if (viewSort == null) {
        break missingId;
      }

      // All four views were found at this point. The root cast fails if the layout's top view is
      // not a ConstraintLayout.
      return new LayoutSortBinding((ConstraintLayout) rootView, ivSort, tvSort, tvSortBy, viewSort);
    }
    // For example, if tv_sort_by is absent, the block has exited with id set to tv_sort_by, and
    // the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
