/*
 * Base that stores typed references to the views of a phone login form: the root RelativeLayout, a
 * phone row with label, area code text and number input, a title, a verification code input with
 * its request button, and a submit button. A subclass resolves the views and passes them to the
 * constructor in its parameter order. No data is bound here.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneLoginBaseBinding extends ViewDataBinding {
  @NonNull

  public final TextView areaCodeText;

  @NonNull

  public final TextView getVerificationButton;

  @NonNull

  public final EditText phoneNumberInput;

  @NonNull

  public final LinearLayout phoneItem;

  @NonNull

  public final TextView phoneLabel;

  @NonNull

  public final RelativeLayout rootLayout;

  @NonNull

  public final TextView submitButton;

  @NonNull

  public final TextView titleText;

  @NonNull

  public final EditText verificationCodeInput;

  /**
   * Two EditText and several TextView parameters sit side by side, so passing them in the wrong
   * order compiles and silently mixes up fields such as phoneNumberInput and
   * verificationCodeInput.
   */
  public PhoneLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView areaCodeText, TextView getVerificationButton,
      LinearLayout phoneItem, EditText phoneNumberInput, TextView submitButton,
      TextView phoneLabel, TextView titleText, EditText verificationCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.areaCodeText = areaCodeText;
    this.getVerificationButton = getVerificationButton;
    this.phoneItem = phoneItem;
    this.phoneNumberInput = phoneNumberInput;
    this.submitButton = submitButton;
    this.phoneLabel = phoneLabel;
    this.titleText = titleText;
    this.verificationCodeInput = verificationCodeInput;
  }
}
