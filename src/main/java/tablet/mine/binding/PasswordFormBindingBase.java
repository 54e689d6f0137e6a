/*
 * Holds final references to the views of a password form (two EditTexts, two CheckBoxes, three
 * FrameLayouts and a submit TextView) plus an included AccountSettingBinding, so subclasses can
 * bind them. A subclass passes every view to the constructor once and must implement setActivity;
 * activity is the only field that can change afterwards.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordFormBindingBase extends ViewDataBinding {
  public Activity activity;
  
  public final EditText etPassword;
  
  public final EditText etPasswordConfirm;
  
  public final CheckBox ivPasswordConfirmEye;
  
  public final CheckBox ivPasswordEye;
  
  public final FrameLayout passwordConfirmContainer;
  
  public final FrameLayout passwordContainer;
  
  public final FrameLayout containerFrame;
  
  public final AccountSettingBinding includedBinding;
  
  public final TextView submitText;
  
  /**
   * Parameters arrive in a different order from the field declarations, and each is stored in the
   * field of the same name. Callers must therefore match arguments by parameter position, not by
   * declaration order.
   */
  public PasswordFormBindingBase(Object bindingComponent, View root, int localFieldCount, EditText etPassword, EditText etPasswordConfirm, CheckBox ivPasswordEye, CheckBox ivPasswordConfirmEye, FrameLayout passwordContainer, FrameLayout passwordConfirmContainer, FrameLayout containerFrame, AccountSettingBinding includedBinding, TextView submitText) {
    super(bindingComponent, root, localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivPasswordEye = ivPasswordEye;
    this.ivPasswordConfirmEye = ivPasswordConfirmEye;
    this.passwordContainer = passwordContainer;
    this.passwordConfirmContainer = passwordConfirmContainer;
    this.containerFrame = containerFrame;
    this.includedBinding = includedBinding;
    this.submitText = submitText;
  }
  
  public abstract void setActivity(Activity activity);
}
