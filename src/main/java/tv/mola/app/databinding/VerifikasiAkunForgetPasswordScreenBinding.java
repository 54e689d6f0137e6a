/*
 * Binds the verifikasi_akun_forget_password_screen layout, whose root is a RelativeLayout, to
 * eight typed fields: a LinearLayout container, an OtpView, three MaterialButtons and three
 * TextViews. Both inflate overloads end in bind, which looks up every child by id in field order
 * before calling the private constructor. A missing child stops binding with a
 * NullPointerException that carries that child's resource name, so no partly bound instance can
 * exist. Callers get the root through getRoot and reach children only through the public final
 * fields, which are set once in the constructor.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;

import tv.mola.app.R;

public final class VerifikasiAkunForgetPasswordScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  /**
   * The generic result of findChildViewById is assigned to OtpView, so a layout that declares
   * another view class under otp_verifikasi fails with ClassCastException during bind.
   */
  @NonNull
  public final OtpView otpVerifikasi;

  @NonNull
  public final MaterialButton received;

  @NonNull
  public final MaterialButton resend;

  /**
   * Here resend_otp is bound as a TextView, while VerifikasiAkunRegisterScreenBinding binds the
   * same id name as a MaterialButton; each binding follows its own layout.
   */
  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView textResendTo;

  @NonNull
  public final TextView textWrongVerification;

  @NonNull
  public final MaterialButton verifikasi;

  private VerifikasiAkunForgetPasswordScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull OtpView otpVerifikasi,
      @NonNull MaterialButton received, @NonNull MaterialButton resend,
      @NonNull TextView resendOtp, @NonNull TextView textResendTo,
      @NonNull TextView textWrongVerification, @NonNull MaterialButton verifikasi) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.otpVerifikasi = otpVerifikasi;
    this.received = received;
    this.resend = resend;
    this.resendOtp = resendOtp;
    this.textResendTo = textResendTo;
    this.textWrongVerification = textWrongVerification;
    this.verifikasi = verifikasi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifikasiAkunForgetPasswordScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifikasiAkunForgetPasswordScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; the addView below attaches the
    // root, so a null parent together with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.verifikasi_akun_forget_password_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifikasiAkunForgetPasswordScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both received and verifikasi are missing, the exception
    // names received.
    missingId: {
      id = R.id.bottom_sheet_layout;
      LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.otp_verifikasi;
      OtpView otpVerifikasi = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifikasi == null) {
        break missingId;
      }

      id = R.id.received;
      MaterialButton received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      id = R.id.resend;
      MaterialButton resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.text_resend_to;
      TextView textResendTo = ViewBindings.findChildViewById(rootView, id);
      if (textResendTo == null) {
        break missingId;
      }

      id = R.id.text_wrong_verification;
      TextView textWrongVerification = ViewBindings.findChildViewById(rootView, id);
      if (textWrongVerification == null) {
        break missingId;
      }

      id = R.id.verifikasi;
      MaterialButton verifikasi = ViewBindings.findChildViewById(rootView, id);
      if (verifikasi == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, which matches the type of
      // rootView and getRoot.
      return new VerifikasiAkunForgetPasswordScreenBinding((RelativeLayout) rootView,
          bottomSheetLayout, otpVerifikasi, received, resend, resendOtp, textResendTo,
          textWrongVerification, verifikasi);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
