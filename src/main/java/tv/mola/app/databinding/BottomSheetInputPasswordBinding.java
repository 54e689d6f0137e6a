// Generated view binding for layout bottom_sheet_input_password.xml.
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

/**
 * Holds direct references to the views of the bottom_sheet_input_password layout, so callers avoid
 * repeated id lookups. The constructor is private, so instances come only from the static inflate
 * and bind methods.
 */
public final class BottomSheetInputPasswordBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the given root to LinearLayout,
   * so a root of another type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout passwordLayoutError;

  @NonNull
  public final TextView passwordTextError;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final Button btnContinue;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, so all six public
   * fields are non-null for the life of the instance.
   */
  private BottomSheetInputPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText etPassword, @NonNull LinearLayout passwordLayoutError, @NonNull TextView passwordTextError, @NonNull TextView btnForgotPassword, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.passwordLayout = passwordLayout;
    this.etPassword = etPassword;
    this.passwordLayoutError = passwordLayoutError;
    this.passwordTextError = passwordTextError;
    this.btnForgotPassword = btnForgotPassword;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BottomSheetInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout root itself.
    // With true it would return the parent, and bind would then search the wrong view. The parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_input_password, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in a fixed order and stops at the first one that is
   * absent.
   */
  @NonNull
  public static BottomSheetInputPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the first
    // missing view. For example, if et_password is absent the message names et_password and the
    // later ids are never checked.
    missingId: {
      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.password_layout_error;
      LinearLayout passwordLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayoutError == null) {
        break missingId;
      }

      id = R.id.password_text_error;
      TextView passwordTextError = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextError == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      return new BottomSheetInputPasswordBinding((LinearLayout) rootView, passwordLayout, etPassword, passwordLayoutError, passwordTextError, btnForgotPassword, btnContinue);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    // It throws its own exception if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
