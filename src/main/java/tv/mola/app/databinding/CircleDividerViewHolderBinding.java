/*
 * Wraps the RelativeLayout root of circle_divider_view_holder; it binds no child views, so callers
 * have only getRoot().
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.mola.app.R;

public final class CircleDividerViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CircleDividerViewHolderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleDividerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleDividerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_divider_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleDividerViewHolderBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this explicit test, which throws NullPointerException with
    // the message rootView, is the only check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    return new CircleDividerViewHolderBinding((RelativeLayout) rootView);
  }
}
