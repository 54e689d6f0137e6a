/*
 * Holds final references to a RadioGroup, three RadioButtons, a FrameLayout and an included
 * AccountSettingBinding, assigned once in the constructor for subclasses to bind. The activity
 * field is the only state that can change, and subclasses must implement setActivity.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioFormBindingBase extends ViewDataBinding {
  public Activity activity;
  
  public final RadioButton registerEmailRadio;
  
  public final RadioButton registerPhoneRadio;
  
  public final FrameLayout typeContainer;
  
  public final RadioButton thirdRadio;
  
  public final RadioGroup radioGroup;
  
  public final AccountSettingBinding includedBinding;
  
  /**
   * Every view reference is fixed here; afterwards only activity can change.
   */
  public RadioFormBindingBase(Object bindingComponent, View root, int localFieldCount, RadioButton registerEmailRadio, RadioButton registerPhoneRadio, FrameLayout typeContainer, RadioButton thirdRadio, RadioGroup radioGroup, AccountSettingBinding includedBinding) {
    super(bindingComponent, root, localFieldCount);
    this.registerEmailRadio = registerEmailRadio;
    this.registerPhoneRadio = registerPhoneRadio;
    this.typeContainer = typeContainer;
    this.thirdRadio = thirdRadio;
    this.radioGroup = radioGroup;
    this.includedBinding = includedBinding;
  }
  
  public abstract void setActivity(Activity activity);
}
