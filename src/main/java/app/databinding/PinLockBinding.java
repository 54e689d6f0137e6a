/*
 * Holds final references to the views of a PIN dialog layout plus a mutable Activity reference.
 * The subclass supplies the views through the constructor. setActivity is left abstract, so the
 * subclass decides how a new activity is recorded and whether a rebind follows.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.PinView;

public abstract class PinLockBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it stays null until assigned.
   */
  public Activity mActivity;

  public final ImageView backButton;

  public final ImageView closeButton;

  public final TextView dialogTitle;

  public final TextView forgetPinCode;

  public final FrameLayout pinContainer;

  public final PinView pinView;

  public final TextView parentLockRemind;

  public final TextView submitButton;

  public final ConstraintLayout topContainer;

  public PinLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView closeButton, TextView dialogTitle, TextView forgetPinCode,
      FrameLayout pinContainer, PinView pinView, TextView parentLockRemind, TextView submitButton,
      ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.forgetPinCode = forgetPinCode;
    this.pinContainer = pinContainer;
    this.pinView = pinView;
    this.parentLockRemind = parentLockRemind;
    this.submitButton = submitButton;
    this.topContainer = topContainer;
  }

  /**
   * Replaces the activity the layout uses. The shown implementation stores it, sets a dirty bit
   * and requests a rebind.
   */
  public abstract void setActivity(Activity activity);
}
