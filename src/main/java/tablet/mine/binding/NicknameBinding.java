/*
 * Holds a nickname editing screen's text input, label, container and an included settings-row
 * binding, plus an activity that implementations assign through setActivity. The included row is
 * its own binding object, so its views are reached through settingItem.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NicknameBinding extends ViewDataBinding {
  public final EditText input;

  public final FrameLayout container;

  public final AccountSettingBinding settingItem;

  public final TextView label;

  public Activity activity;

  public NicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, FrameLayout container, AccountSettingBinding settingItem,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.container = container;
    this.settingItem = settingItem;
    this.label = label;
  }

  public abstract void setActivity(Activity activity);
}
