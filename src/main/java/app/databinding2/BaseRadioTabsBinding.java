/*
 * Abstract binding that exposes two radio buttons, their group and a pager as public final fields.
 * RadioTabsBinding supplies them from its mapped views.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.NoScrollViewPager;

public abstract class BaseRadioTabsBinding extends ViewDataBinding {

  public final RadioButton emailRadio;

  public final RadioButton phoneRadio;

  public final RadioGroup radioGroup;

  public final NoScrollViewPager viewPager;

  /**
   * The email button comes first in the parameters, ahead of the phone button, and subclasses cast
   * their slots against this order.
   */
  public BaseRadioTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton emailRadio, RadioButton phoneRadio, RadioGroup radioGroup,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailRadio = emailRadio;
    this.phoneRadio = phoneRadio;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }
}
