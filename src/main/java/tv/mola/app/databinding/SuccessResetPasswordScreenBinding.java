/*
 * Binds the success_reset_password_screen layout to fields for a button and two text views under a
 * ConstraintLayout root. inflate inflates without attaching, optionally adds the root to parent,
 * then calls bind. bind resolves btn_login_now, text1 and text2 in that order and throws
 * NullPointerException naming the first absent one.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class SuccessResetPasswordScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginNow;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private so that instances only come from bind, which guarantees the three child fields are
   * non-null.
   */
  private SuccessResetPasswordScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoginNow, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.btnLoginNow = btnLoginNow;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_reset_password_screen, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessResetPasswordScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login_now;
      Button btnLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNow == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new SuccessResetPasswordScreenBinding((ConstraintLayout) rootView, btnLoginNow, text1,
          text2);
    }
    // getResourceName converts the int id held at the break into its resource name for the
    // message; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
