// Generated view binding for layout add_email_screen.xml.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import tv.mola.app.R;

/**
 * Typed references to the add-email layout's views, all found once in bind so callers never look
 * them up by id; every field is non-null, because bind throws rather than construct with a missing
 * view.
 */
public final class AddEmailScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView emailTextError;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextView tvInputPassword;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView confirmPasswordText;

  /**
   * Private so instances come only from bind, which checks each view before passing it in.
   */
  private AddEmailScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVerify, @NonNull TextInputLayout emailLayout, @NonNull TextView emailTextError, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etConfirmPassword, @NonNull TextView tvInputPassword, @NonNull TextView emailText, @NonNull TextView passwordText, @NonNull TextView confirmPasswordText) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.emailLayout = emailLayout;
    this.emailTextError = emailTextError;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.tvInputPassword = tvInputPassword;
    this.emailText = emailText;
    this.passwordText = passwordText;
    this.confirmPasswordText = confirmPasswordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEmailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build layout params; attaching is
    // a separate step below, taken only when asked.
    View root = inflater.inflate(R.layout.add_email_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEmailScreenBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labelled block can name whichever view
    // was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view; only that one is
      // reported, even if later ones are missing too.
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_text_error;
      TextView emailTextError = ViewBindings.findChildViewById(rootView, id);
      if (emailTextError == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_input_password;
      TextView tvInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPassword == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.confirm_password_text;
      TextView confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new AddEmailScreenBinding((ConstraintLayout) rootView, btnVerify, emailLayout, emailTextError, etEmail, etPassword, etConfirmPassword, tvInputPassword, emailText, passwordText, confirmPasswordText);
    }
    // getResourceName gives the full name in package:type/entry form, which reads better in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
