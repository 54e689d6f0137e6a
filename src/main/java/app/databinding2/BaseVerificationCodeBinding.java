/*
 * Abstract binding with a container, a title text and a code input. VerificationCodeBinding passes
 * them in from slots 0, 1 and 2 and then clears the container's tag.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseVerificationCodeBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final TextView titleText;

  public final EditText verificationCodeInput;

  public BaseVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, EditText verificationCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.verificationCodeInput = verificationCodeInput;
  }
}
