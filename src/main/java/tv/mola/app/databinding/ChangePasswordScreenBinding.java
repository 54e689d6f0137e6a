/*
 * Holds typed references to the views of the change_password_screen layout. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when every lookup succeeds; otherwise
 * it throws with the name of the first missing id. Each public field is final and set once in the
 * private constructor, and getRoot returns the root so callers can attach it or set it as content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.mola.app.R;

public final class ChangePasswordScreenBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final TextView changePasswordTitle;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final LinearLayout confirmPasswordLayoutError;

  @NonNull
  public final TextView confirmPasswordText;

  @NonNull
  public final TextView confirmPasswordTextError;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout passwordLayoutError;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView passwordTextError;

  /**
   * Private, so instances come only from bind after all twelve child lookups have returned
   * non-null views, which is what lets every field carry NonNull.
   */
  private ChangePasswordScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePassword, @NonNull TextView changePasswordTitle,
      @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull LinearLayout confirmPasswordLayoutError, @NonNull TextView confirmPasswordText,
      @NonNull TextView confirmPasswordTextError, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout passwordLayout,
      @NonNull LinearLayout passwordLayoutError, @NonNull TextView passwordText,
      @NonNull TextView passwordTextError) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.changePasswordTitle = changePasswordTitle;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordLayoutError = confirmPasswordLayoutError;
    this.confirmPasswordText = confirmPasswordText;
    this.confirmPasswordTextError = confirmPasswordTextError;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.passwordLayout = passwordLayout;
    this.passwordLayoutError = passwordLayoutError;
    this.passwordText = passwordText;
    this.passwordTextError = passwordTextError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so inflate returns
    // the layout's own root rather than the parent. The parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.change_password_screen, parent, false);
    // When attachToParent is true the parent must be non-null despite the Nullable mark, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only beneath rootView, so it accepts a root inflated here or one inflated elsewhere
   * from the same layout.
   */
  @NonNull
  public static ChangePasswordScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that failed. For
    // example, if et_password is absent but the seven lookups before it succeed, id holds
    // R.id.et_password at the break and the exception names that resource.
    missingId: {
      id = R.id.btn_change_password;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.change_password_title;
      TextView changePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTitle == null) {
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

      id = R.id.confirm_password_text_error;
      TextView confirmPasswordTextError = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextError == null) {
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

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.password_text_error;
      TextView passwordTextError = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextError == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ChangePasswordScreenBinding((LinearLayout) rootView, btnChangePassword,
          changePasswordTitle, confirmPasswordLayout, confirmPasswordLayoutError,
          confirmPasswordText, confirmPasswordTextError, etConfirmPassword, etPassword,
          passwordLayout, passwordLayoutError, passwordText, passwordTextError);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
