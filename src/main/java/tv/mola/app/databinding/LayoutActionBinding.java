/*
 * Binds the layout_action layout and exposes its root ConstraintLayout and two TextViews as final
 * fields. Callers inflate through either inflate method or bind an existing view. Every path
 * reaches bind, which fails at once when a child is missing.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * @noinspection ALL
 */
public final class LayoutActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvButtonAction;

  /**
   * Only bind calls this, after confirming that both TextViews exist, so neither field is ever
   * null.
   */
  private LayoutActionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvButtonAction) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvButtonAction = tvButtonAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, when given, only supplies layout params until addView
    // attaches the root below.
    View root = inflater.inflate(R.layout.layout_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_button_action;
      TextView tvButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonAction == null) {
        break missingId;
      }

      return new LayoutActionBinding((ConstraintLayout) rootView, tvAction, tvButtonAction);
    }
    // Runs only after a break. getResourceName turns the int ID into its resource name so the
    // NullPointerException message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
