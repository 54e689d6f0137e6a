/*
 * Binds the verifikasi_akun_register_screen layout, whose root is a LinearLayout, to an EditText
 * for input, a LinearLayout error container and two MaterialButtons. The inflate overloads inflate
 * the layout and hand its root to bind. bind resolves all four children by id in a fixed order and
 * throws on the first one missing. Because bind either returns a complete object or throws, the
 * four fields never need null checks.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tv.mola.app.R;

public final class VerifikasiAkunRegisterScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain EditText, so any EditText subclass placed under input_otp in the layout
   * also binds.
   */
  @NonNull
  public final EditText inputOtp;

  @NonNull
  public final LinearLayout otpContainerErrorMessage;

  /**
   * Bound as a MaterialButton here, though the forget-password binding maps resend_otp to a
   * TextView.
   */
  @NonNull
  public final MaterialButton resendOtp;

  @NonNull
  public final MaterialButton verifikasi;

  private VerifikasiAkunRegisterScreenBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputOtp, @NonNull LinearLayout otpContainerErrorMessage,
      @NonNull MaterialButton resendOtp, @NonNull MaterialButton verifikasi) {
    this.rootView = rootView;
    this.inputOtp = inputOtp;
    this.otpContainerErrorMessage = otpContainerErrorMessage;
    this.resendOtp = resendOtp;
    this.verifikasi = verifikasi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifikasiAkunRegisterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's LayoutParams are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifikasiAkunRegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verifikasi_akun_register_screen, parent, false);
    // parent must be non-null when attachToParent is true; inflation itself never attaches, so
    // this addView is the only attach step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifikasiAkunRegisterScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.input_otp;
      EditText inputOtp = ViewBindings.findChildViewById(rootView, id);
      if (inputOtp == null) {
        break missingId;
      }

      id = R.id.otp_container_error_message;
      LinearLayout otpContainerErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (otpContainerErrorMessage == null) {
        break missingId;
      }

      // If both resend_otp and verifikasi are missing, this check fails first and the message
      // names resend_otp.
      id = R.id.resend_otp;
      MaterialButton resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.verifikasi;
      MaterialButton verifikasi = ViewBindings.findChildViewById(rootView, id);
      if (verifikasi == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, or it throws
      // ClassCastException.
      return new VerifikasiAkunRegisterScreenBinding((LinearLayout) rootView, inputOtp,
          otpContainerErrorMessage, resendOtp, verifikasi);
    }
    // Converts the int id to its resource name so the exception text shows a readable id instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
