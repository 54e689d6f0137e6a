/*
 * Binds the layout_default_error_screen layout, exposing its root ConstraintLayout and a single
 * button. Both inflate methods hand off to bind, which will not build the binding when that button
 * is absent.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * @noinspection ALL
 */
public final class LayoutDefaultErrorScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button errorButton;

  private LayoutDefaultErrorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button errorButton) {
    this.rootView = rootView;
    this.errorButton = errorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the parent, which must then be
    // non-null, receives the root through addView.
    View root = inflater.inflate(R.layout.layout_default_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultErrorScreenBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if takes the place of the labeled block that the
    // bindings with several lookups use to share one throw path.
    int id = R.id.error_button;
    Button errorButton = ViewBindings.findChildViewById(rootView, id);
    if (errorButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new LayoutDefaultErrorScreenBinding((ConstraintLayout) rootView, errorButton);
  }
}
