/*
 * Binds the register_email_screen layout: a save button, email and user-name inputs each with its
 * own TextInputLayout, and several text views including tvLater. inflate creates the tree and
 * passes the root to bind. bind resolves the ten required ids in a fixed order and calls the
 * private constructor only after all of them are found. The first id that is not found stops it
 * with a NullPointerException naming that id. Every field is final and set once, so an instance
 * refers to exactly one inflated tree.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.mola.app.R;

public final class RegisterEmailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Found under its own id, email_layout, separately from etEmail, so the layout and the edit text
   * are two independent references.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Typed as TextInputEditText; a plain EditText at et_email would fail the cast during bind.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvTitle;

  /**
   * Paired with etUserName in the same way that emailLayout is paired with etEmail: each is looked
   * up by its own id.
   */
  @NonNull
  public final TextInputLayout userNameLayout;

  @NonNull
  public final TextView userNameText;

  private RegisterEmailScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etUserName, @NonNull TextView tvDesc,
      @NonNull TextView tvEmailText, @NonNull TextView tvLater, @NonNull TextView tvTitle,
      @NonNull TextInputLayout userNameLayout, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.emailLayout = emailLayout;
    this.etEmail = etEmail;
    this.etUserName = etUserName;
    this.tvDesc = tvDesc;
    this.tvEmailText = tvEmailText;
    this.tvLater = tvLater;
    this.tvTitle = tvTitle;
    this.userNameLayout = userNameLayout;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterEmailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is this screen's own view; the parent, if given, only
    // supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.register_email_screen, parent, false);
    // parent must be non-null when attachToParent is true; bind runs only after the add, so a
    // missing child throws with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterEmailScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that, on a null result, it still names the child that
      // was missing.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_email_text;
      TextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      TextInputLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new RegisterEmailScreenBinding((ConstraintLayout) rootView, btnSave, emailLayout,
          etEmail, etUserName, tvDesc, tvEmailText, tvLater, tvTitle, userNameLayout,
          userNameText);
    }
    // Example: if et_user_name is the first id not found, the checks stop there, tv_desc and the
    // later ids are never looked up, and the message ends with the name for et_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
