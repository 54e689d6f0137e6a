/*
 * Binds the email_verify_screen layout, whose ConstraintLayout root holds two TextInputEditText
 * and two TextInputLayout views, five TextViews, a LinearLayout and a Button. Both inflate
 * overloads end in bind, which looks up eleven views in alphabetical id order. It passes them to
 * the private constructor only when none is missing; the first missing id ends the lookups with a
 * NullPointerException that names it. The result exposes each view as a final, non-null field, and
 * exposes the root only through getRoot.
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

public final class EmailVerifyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextView confirmPasswordText;

  @NonNull
  public final TextView emailText;

  /**
   * Typed as TextInputEditText, so callers get that class's methods without a cast;
   * findChildViewById takes its return type from the variable it is assigned to.
   */
  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout llEmailAndPassword;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInputPassword;

  /**
   * Stores the views exactly as bind found them; because it is private, it cannot be reached with
   * null arguments from outside.
   */
  private EmailVerifyScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextView confirmPasswordText,
      @NonNull TextView emailText, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etPassword, @NonNull LinearLayout llEmailAndPassword,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView passwordText,
      @NonNull TextView tvEmail, @NonNull TextView tvInputPassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordText = confirmPasswordText;
    this.emailText = emailText;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.llEmailAndPassword = llEmailAndPassword;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
    this.tvEmail = tvEmail;
    this.tvInputPassword = tvInputPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailVerifyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailVerifyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns this layout's root for bind; a given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.email_verify_screen, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailVerifyScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The generic findChildViewById casts whatever view it finds to the declared type, so a view
    // of a different class fails with ClassCastException instead of reaching the null check. On
    // the null path, if et_password is absent, five lookups pass, id stays at R.id.et_password and
    // the remaining five ids are never checked.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_text;
      TextView confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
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

      id = R.id.ll_email_and_password;
      LinearLayout llEmailAndPassword = ViewBindings.findChildViewById(rootView, id);
      if (llEmailAndPassword == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_input_password;
      TextView tvInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPassword == null) {
        break missingId;
      }

      // Reached only with all eleven views found; the two TextInputEditText and five TextView
      // arguments must stay in constructor order, because a swap would still compile.
      return new EmailVerifyScreenBinding((ConstraintLayout) rootView, btnNext,
          confirmPasswordLayout, confirmPasswordText, emailText, etConfirmPassword, etPassword,
          llEmailAndPassword, passwordLayout, passwordText, tvEmail, tvInputPassword);
    }
    // The message uses the resource name, which ends in id/et_password in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
