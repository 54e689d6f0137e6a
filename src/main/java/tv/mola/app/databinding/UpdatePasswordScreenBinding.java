/*
 * Binds the update_password_screen layout, a ConstraintLayout root holding a save Button, two
 * TextInputLayouts, two TextInputEditTexts, three LinearLayouts and three TextViews. inflate loads
 * the layout and hands its root to bind. bind resolves all eleven child views by id in the order
 * the fields are declared and either returns the filled binding or throws for the first one
 * absent. The resulting object carries only these view references and keeps no other state.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.mola.app.R;

public final class UpdatePasswordScreenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final LinearLayout confirmPasswordLayoutError;

  @NonNull
  public final TextView confirmPasswordText;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout llSetPassword;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout passwordLayoutError;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvSetPasswordBelow;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance, which
   * means callers never see a null field.
   */
  private UpdatePasswordScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull LinearLayout confirmPasswordLayoutError, @NonNull TextView confirmPasswordText,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etPassword,
      @NonNull LinearLayout llSetPassword, @NonNull TextInputLayout passwordLayout,
      @NonNull LinearLayout passwordLayoutError, @NonNull TextView tvNewPassword,
      @NonNull TextView tvSetPasswordBelow) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordLayoutError = confirmPasswordLayoutError;
    this.confirmPasswordText = confirmPasswordText;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.llSetPassword = llSetPassword;
    this.passwordLayout = passwordLayout;
    this.passwordLayoutError = passwordLayoutError;
    this.tvNewPassword = tvNewPassword;
    this.tvSetPasswordBelow = tvSetPasswordBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly below.
    View root = inflater.inflate(R.layout.update_password_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePasswordScreenBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, and a null result breaks to the code after the block with id
    // still naming that view. For example, if et_password is absent, id is R.id.et_password and
    // the five lookups after it are skipped.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout_error;
      LinearLayout confirmPasswordLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayoutError == null) {
        break missingId;
      }

      id = R.id.confirm_password_text;
      TextView confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll_set_password;
      LinearLayout llSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llSetPassword == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_layout_error;
      LinearLayout passwordLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayoutError == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_set_password_below;
      TextView tvSetPasswordBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordBelow == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type gets past all eleven
      // lookups before failing with ClassCastException.
      return new UpdatePasswordScreenBinding((ConstraintLayout) rootView, btnSave,
          confirmPasswordLayout, confirmPasswordLayoutError, confirmPasswordText,
          etConfirmPassword, etPassword, llSetPassword, passwordLayout, passwordLayoutError,
          tvNewPassword, tvSetPasswordBelow);
    }
    // The message joins a fixed prefix with the resource name of the missing id, for example a
    // name ending in id/btn_save when the save button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
