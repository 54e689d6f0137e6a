/*
 * Binds the views of the otp_verify_screen layout, a ConstraintLayout root with a verify button,
 * an image, an OtpView, two LinearLayouts and six TextViews. Among those TextViews are an email
 * line and a plain title. Both inflate overloads inflate that layout and end in bind, which can
 * also be given any root inflated from it. bind looks up the eleven views in field order and
 * throws on the first one missing, so the constructor runs only with a complete set and no field
 * of an instance is null.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;

import tv.mola.app.R;

public final class OtpVerifyScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so the inflated tree can be attached or set as
   * content without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ImageView ivOtpVerify;

  @NonNull
  public final LinearLayout llOtpInfo;

  @NonNull
  public final LinearLayout llResendOtp;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvEmailVerification;

  @NonNull
  public final TextView tvOtpInfo;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationError;

  private OtpVerifyScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVerify,
      @NonNull ImageView ivOtpVerify, @NonNull LinearLayout llOtpInfo,
      @NonNull LinearLayout llResendOtp, @NonNull OtpView otpView, @NonNull TextView tvCountdown,
      @NonNull TextView tvEmailVerification, @NonNull TextView tvOtpInfo,
      @NonNull TextView tvResendOtp, @NonNull TextView tvTitle,
      @NonNull TextView tvVerificationError) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivOtpVerify = ivOtpVerify;
    this.llOtpInfo = llOtpInfo;
    this.llResendOtp = llResendOtp;
    this.otpView = otpView;
    this.tvCountdown = tvCountdown;
    this.tvEmailVerification = tvEmailVerification;
    this.tvOtpInfo = tvOtpInfo;
    this.tvResendOtp = tvResendOtp;
    this.tvTitle = tvTitle;
    this.tvVerificationError = tvVerificationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerifyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attaching. The root's layout params are then
    // left for whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerifyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below only when requested.
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.otp_verify_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerifyScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Many ids here match those in OtpVerifyPhoneScreenBinding. Lookups search only under this
    // root, so the same id finds this layout's own view. The order decides which view is reported.
    // For example, if tv_title is absent, nine lookups pass, id is R.id.tv_title at the break, and
    // tv_verification_error is never searched.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.iv_otp_verify;
      ImageView ivOtpVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivOtpVerify == null) {
        break missingId;
      }

      id = R.id.ll_otp_info;
      LinearLayout llOtpInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOtpInfo == null) {
        break missingId;
      }

      id = R.id.ll_resend_otp;
      LinearLayout llResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (llResendOtp == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_email_verification;
      // tv_email_verification is the view this layout has in addition to the phone variant. A
      // layout without it fails here even if every other view exists.
      TextView tvEmailVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailVerification == null) {
        break missingId;
      }

      id = R.id.tv_otp_info;
      TextView tvOtpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpInfo == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verification_error;
      TextView tvVerificationError = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationError == null) {
        break missingId;
      }

      // This point is reached only after all eleven lookups returned views. The cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new OtpVerifyScreenBinding((ConstraintLayout) rootView, btnVerify, ivOtpVerify,
          llOtpInfo, llResendOtp, otpView, tvCountdown, tvEmailVerification, tvOtpInfo,
          tvResendOtp, tvTitle, tvVerificationError);
    }
    // The thrown NullPointerException carries a name of the form package:id/entry for the first
    // missing view. If the id itself is unknown to the resources, Resources.NotFoundException is
    // thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
