/*
 * Holds a settings row's two icons and label, plus the activity, visibility flag and text that the
 * implementation reads when binding. Changing those values goes through the abstract setters, so a
 * rebind gets scheduled.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountSettingBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView label;

  public Activity activity;

  /**
   * Boxed, so it can be null; AccountSettingBindingImpl treats null as false.
   */
  public Boolean visible;

  public String text;

  public AccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
  }

  public abstract void setActivity(Activity activity);

  public abstract void setVisible(Boolean visible);

  public abstract void setText(String text);
}
