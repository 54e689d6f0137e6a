/*
 * Holds typed references to the views of the reset password layout: a LinearLayout root with an
 * email input, its error row and texts, and a reset button. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves every required child by id and throws a
 * NullPointerException naming the first id it cannot find, so an instance that is returned has all
 * seven view fields set.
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

public final class ResetPasswordScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout emailLayoutError;

  @NonNull
  public final TextView emailResetDescText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailTextError;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ResetPasswordScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResetPassword, @NonNull TextInputLayout emailLayout,
      @NonNull LinearLayout emailLayoutError, @NonNull TextView emailResetDescText,
      @NonNull TextView emailText, @NonNull TextView emailTextError,
      @NonNull TextInputEditText etEmail) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.emailLayout = emailLayout;
    this.emailLayoutError = emailLayoutError;
    this.emailResetDescText = emailResetDescText;
    this.emailText = emailText;
    this.emailTextError = emailTextError;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that layout params can be made for the root. Attachment stays
    // false here and is done below, which lets bind receive the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.reset_password_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, so if both email_layout and et_email are absent,
      // the message names email_layout.
      id = R.id.btn_reset_password;
      Button btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_layout_error;
      LinearLayout emailLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (emailLayoutError == null) {
        break missingId;
      }

      id = R.id.email_reset_desc_text;
      TextView emailResetDescText = ViewBindings.findChildViewById(rootView, id);
      if (emailResetDescText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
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

      // The root must be a LinearLayout for this cast; any other root type raises
      // ClassCastException even when every child was found.
      return new ResetPasswordScreenBinding((LinearLayout) rootView, btnResetPassword,
          emailLayout, emailLayoutError, emailResetDescText, emailText, emailTextError, etEmail);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
