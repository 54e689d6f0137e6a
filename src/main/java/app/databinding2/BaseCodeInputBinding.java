/*
 * Abstract binding for a layout with a container, a title text and an input field. A concrete
 * subclass maps the views and passes them in, and the constructor stores each one in a public
 * final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCodeInputBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final TextView titleText;

  public final EditText verificationCodeInput;

  public BaseCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, EditText verificationCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.verificationCodeInput = verificationCodeInput;
  }
}
