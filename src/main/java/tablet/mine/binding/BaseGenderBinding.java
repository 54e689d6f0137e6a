/*
 * Holds the views of a gender-selection screen for data binding: five radio buttons, a radio
 * group, a frame container and an included AccountSettingBinding header, each assigned once from
 * the constructor. A concrete subclass resolves the views, passes them in order and implements
 * setActivity.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseGenderBinding extends ViewDataBinding {
  // variables
  public Activity activity;

  // views
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AccountSettingBinding topContainer;

  /**
   * Arguments reach fields by position only, so the five RadioButton parameters must arrive in the
   * order the subclass resolved them, or a field would point at another button.
   */
  public BaseGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      RadioButton radioButton4, RadioButton radioButton5, FrameLayout container,
      RadioGroup radioGroup, AccountSettingBinding topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.container = container;
    this.radioGroup = radioGroup;
    this.topContainer = topContainer;
  }

  public abstract void setActivity(@Nullable Activity value);
}
