/*
 * Binds layout_refresh_page: a ConstraintLayout root with an ImageView, two TextViews and one view
 * kept as a plain View. bind finds the four IDs in order, stops at the first missing one and
 * throws with its resource name. The inflate overloads inflate the layout first and then go
 * through the same bind. Fields are final and set once by the private constructor.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class LayoutRefreshPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSomethingWrong;

  /**
   * Held as a plain View, so a widget of any class under view_refresh binds here, but only the
   * View API is available without a cast.
   */
  @NonNull
  public final View viewRefresh;

  private LayoutRefreshPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull TextView tvRefresh,
      @NonNull TextView tvSomethingWrong, @NonNull View viewRefresh) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.tvRefresh = tvRefresh;
    this.tvSomethingWrong = tvSomethingWrong;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. When attachToParent is
    // true, the root is added to parent explicitly, and parent must then not be null.
    View root = inflater.inflate(R.layout.layout_refresh_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_something_wrong;
      TextView tvSomethingWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvSomethingWrong == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      // Because the target type is View, this lookup can fail only when the view is absent, never
      // through a class mismatch.
      View viewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewRefresh == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. The cast throws if the root is not a
      // ConstraintLayout.
      return new LayoutRefreshPageBinding((ConstraintLayout) rootView, ivRefresh, tvRefresh,
          tvSomethingWrong, viewRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
