/*
 * Binds the views of the otp_verify_phone_screen layout to final fields: a ConstraintLayout root
 * holding a verify button, an image, an OtpView, two LinearLayouts and five TextViews for
 * countdown, info, resend, title and error. The inflate overloads inflate that layout and hand its
 * root to bind, and bind also accepts a root inflated elsewhere. bind looks up all ten views in a
 * fixed order and constructs the binding only when every lookup succeeds. Otherwise it throws, so
 * each field of a built instance refers to a real view in that tree.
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

public final class OtpVerifyPhoneScreenBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which is typed as ConstraintLayout so callers need no
   * cast.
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
  public final TextView tvOtpInfo;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvTitleVerification;

  @NonNull
  public final TextView tvVerificationError;

  private OtpVerifyPhoneScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVerify,
      @NonNull ImageView ivOtpVerify, @NonNull LinearLayout llOtpInfo,
      @NonNull LinearLayout llResendOtp, @NonNull OtpView otpView, @NonNull TextView tvCountdown,
      @NonNull TextView tvOtpInfo, @NonNull TextView tvResendOtp,
      @NonNull TextView tvTitleVerification, @NonNull TextView tvVerificationError) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivOtpVerify = ivOtpVerify;
    this.llOtpInfo = llOtpInfo;
    this.llResendOtp = llResendOtp;
    this.otpView = otpView;
    this.tvCountdown = tvCountdown;
    this.tvOtpInfo = tvOtpInfo;
    this.tvResendOtp = tvResendOtp;
    this.tvTitleVerification = tvTitleVerification;
    this.tvVerificationError = tvVerificationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerifyPhoneScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from any
    // container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerifyPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and the root is added by hand below. A
    // true value with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.otp_verify_phone_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerifyPhoneScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup result is assigned to a typed local, so a view under a listed id that has
    // another class fails with a ClassCastException instead of breaking out. Checks stop at the
    // first null. If otp_view is missing, the four earlier lookups succeed, id is R.id.otp_view at
    // the break, and the five later views are never searched.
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

      id = R.id.tv_title_verification;
      TextView tvTitleVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVerification == null) {
        break missingId;
      }

      id = R.id.tv_verification_error;
      TextView tvVerificationError = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationError == null) {
        break missingId;
      }

      // This point is reached only when all ten lookups returned views. The cast requires the
      // inflated root to be a ConstraintLayout.
      return new OtpVerifyPhoneScreenBinding((ConstraintLayout) rootView, btnVerify, ivOtpVerify,
          llOtpInfo, llResendOtp, otpView, tvCountdown, tvOtpInfo, tvResendOtp,
          tvTitleVerification, tvVerificationError);
    }
    // getResourceName yields a name of the form package:id/entry, which makes the message name the
    // exact view. An id that the resources do not know would throw Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
