/*
 * Holds a radio group with phone and email register buttons and a NoScrollViewPager for a concrete
 * binding to fill in. The constructor takes the group, then the email button, then the phone
 * button; both buttons are RadioButton, so a swapped argument compiles but mislabels them.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.NoScrollViewPager;

public abstract class RadioRegisterBaseBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton registerEmail;

  @NonNull
  public final RadioButton registerPhone;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NoScrollViewPager viewPager;

  public RadioRegisterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton registerEmail, RadioButton registerPhone,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerEmail = registerEmail;
    this.registerPhone = registerPhone;
    this.viewPager = viewPager;
    this.radioGroup = radioGroup;
  }
}
