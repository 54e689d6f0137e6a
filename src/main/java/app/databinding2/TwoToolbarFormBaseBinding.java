/*
 * Holds a form with an input field, title, hint, cancel and action texts, a container and two
 * included BaseVerificationCodeBinding bars, for a concrete binding to fill in. Constructor
 * parameters run actionText, bottomToolbar, container, inputField, cancelText, hintText,
 * titleText, toolbar, which differs from the field order. Four of them are TextView and two share
 * a binding type, so swapped arguments compile without any error.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoToolbarFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final BaseVerificationCodeBinding bottomToolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BaseVerificationCodeBinding toolbar;

  public TwoToolbarFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, BaseVerificationCodeBinding bottomToolbar, LinearLayout container,
      EditText inputField, TextView cancelText, TextView hintText, TextView titleText,
      BaseVerificationCodeBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.bottomToolbar = bottomToolbar;
    this.container = container;
    this.cancelText = cancelText;
    this.hintText = hintText;
    this.inputField = inputField;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
