// Generated view binding for layout add_phone_screen.xml.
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
 * Holds the views of the add-phone layout as final fields, filled only by bind after each one has
 * been found under the root.
 */
public final class AddPhoneScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextView tvSentSms;

  @NonNull
  public final TextView phoneNumberTextError;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Reachable only through bind, so no field can hold null.
   */
  private AddPhoneScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVerify, @NonNull TextInputLayout phoneNumberLayout, @NonNull TextView tvSentSms, @NonNull TextView phoneNumberTextError, @NonNull TextInputEditText etPhoneNumber, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.phoneNumberLayout = phoneNumberLayout;
    this.tvSentSms = tvSentSms;
    this.phoneNumberTextError = phoneNumberTextError;
    this.etPhoneNumber = etPhoneNumber;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhoneScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation and attachment as separate
    // steps; parent still supplies layout params when present.
    View root = inflater.inflate(R.layout.add_phone_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhoneScreenBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it on the id that failed.
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // E.g. if phone_number_layout is absent, id keeps that value and the message names it;
      // tv_sent_sms and the views after it are not checked.
      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.tv_sent_sms;
      TextView tvSentSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSentSms == null) {
        break missingId;
      }

      id = R.id.phone_number_text_error;
      TextView phoneNumberTextError = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextError == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AddPhoneScreenBinding((ConstraintLayout) rootView, btnVerify, phoneNumberLayout, tvSentSms, phoneNumberTextError, etPhoneNumber, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these ids surfaces to callers as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
