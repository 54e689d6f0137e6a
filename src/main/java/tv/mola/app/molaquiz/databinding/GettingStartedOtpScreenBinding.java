// Generated view binding for layout getting_started_otp_screen.xml.
package tv.mola.app.molaquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.molaquiz.R;

/**
 * Holds the five views of the OTP step: the phone-number text, the OTP field, the resend card with
 * its text, and the next button; bind is the only path to an instance.
 */
public final class GettingStartedOtpScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhoneVerificationNumber;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final CardView cvResendOtp;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final Button btnNext;

  /**
   * Private, so each instance has passed all five non-null checks in bind.
   */
  private GettingStartedOtpScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPhoneVerificationNumber, @NonNull EditText etOtp, @NonNull CardView cvResendOtp, @NonNull TextView tvResendOtp, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.tvPhoneVerificationNumber = tvPhoneVerificationNumber;
    this.etOtp = etOtp;
    this.cvResendOtp = cvResendOtp;
    this.tvResendOtp = tvResendOtp;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GettingStartedOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GettingStartedOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.getting_started_otp_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GettingStartedOtpScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block can name the
    // failing view.
    int id;
    missingId: {
      // Views are checked in the order tv_phone_verification_number, et_otp, cv_resend_otp,
      // tv_resend_otp, btn_next; the first one missing is the only one reported.
      id = R.id.tv_phone_verification_number;
      TextView tvPhoneVerificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneVerificationNumber == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.cv_resend_otp;
      // cv_resend_otp and tv_resend_otp are looked up separately from rootView, so each needs its
      // own id.
      CardView cvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (cvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      // Like every lookup here, this searches only the descendants of rootView.
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new GettingStartedOtpScreenBinding((ConstraintLayout) rootView, tvPhoneVerificationNumber, etOtp, cvResendOtp, tvResendOtp, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName expands the failing id into its full package:type/entry name for the
    // exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
