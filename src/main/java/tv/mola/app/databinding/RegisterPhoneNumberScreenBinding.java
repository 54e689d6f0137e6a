/*
 * Wraps one inflated copy of the register_phone_number_screen layout in an object whose final
 * fields point straight at its save button, two TextInputEditText inputs, their TextInputLayout
 * wrappers and the TextViews around them. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id in a fixed order, then either hands them
 * all to the private constructor or throws at the first one that is absent. Every reference is set
 * once, so a binding stays tied to the tree it was made from, and a new tree needs a new inflate
 * or bind call.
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

public final class RegisterPhoneNumberScreenBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextView phoneNumberTextError;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvPhoneNumberText;

  @NonNull
  public final TextView tvPhoneNumberValidate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextInputLayout userNameLayout;

  @NonNull
  public final TextView userNameText;

  /**
   * Only bind calls this, and only after all twelve lookups returned non-null, so no field of a
   * constructed binding is ever null.
   */
  private RegisterPhoneNumberScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextInputEditText etUserName, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull TextView phoneNumberTextError, @NonNull TextView tvDesc, @NonNull TextView tvLater,
      @NonNull TextView tvPhoneNumberText, @NonNull TextView tvPhoneNumberValidate,
      @NonNull TextView tvTitle, @NonNull TextInputLayout userNameLayout,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberTextError = phoneNumberTextError;
    this.tvDesc = tvDesc;
    this.tvLater = tvLater;
    this.tvPhoneNumberText = tvPhoneNumberText;
    this.tvPhoneNumberValidate = tvPhoneNumberValidate;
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
  public static RegisterPhoneNumberScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // container and is added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterPhoneNumberScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can generate layout params for the root, but
    // attachToRoot stays false. With true, inflate would return the parent, and bind would receive
    // that instead of this layout's root.
    View root = inflater.inflate(R.layout.register_phone_number_screen, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout's root. Passing
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterPhoneNumberScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom, so when several views are absent only the earliest is reported.
    // For example, with both et_user_name and tv_title missing, the exception names et_user_name
    // and tv_title is never checked.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_text_error;
      TextView phoneNumberTextError = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextError == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_text;
      TextView tvPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberText == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_validate;
      TextView tvPhoneNumberValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberValidate == null) {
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

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise, after all the child lookups have
      // already run.
      return new RegisterPhoneNumberScreenBinding((ConstraintLayout) rootView, btnSave,
          etPhoneNumber, etUserName, phoneNumberLayout, phoneNumberTextError, tvDesc, tvLater,
          tvPhoneNumberText, tvPhoneNumberValidate, tvTitle, userNameLayout, userNameText);
    }
    // Runs only on failure, turning the int id into its full package:type/entry resource name so
    // the message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a fully populated binding or an exception, never a
    // partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
