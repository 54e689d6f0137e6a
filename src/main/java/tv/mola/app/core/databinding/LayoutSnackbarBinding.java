/*
 * Gives typed access to the layout_snackbar layout: a ConstraintLayout root plus a CardView and
 * title and action TextViews. Inflation goes through bind, which checks cv_root, tv_action and
 * tv_title in that order and throws on the first one missing, naming it by resource.
 */
package tv.mola.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.core.R;

public final class LayoutSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  private LayoutSnackbarBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvRoot,
      @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params suited to it and returns the
    // snackbar root itself; addView then attaches it only when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves the labeled block with id set to the view just searched for, so the code
    // after it reports exactly that id.
    missingId: {
      id = R.id.cv_root;
      CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all three children were found; the root must be a ConstraintLayout or
      // the cast throws.
      return new LayoutSnackbarBinding((ConstraintLayout) rootView, cvRoot, tvAction, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
