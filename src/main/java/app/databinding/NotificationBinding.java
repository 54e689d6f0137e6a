/*
 * Abstract base for a notification screen binding that holds primary and secondary text views, an
 * included CommonToolbarNormalBinding and a NotificationData.Message value. getMessage returns
 * whatever a subclass stored through setMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.network.bean.NotificationData;

public abstract class NotificationBinding extends ViewDataBinding {
  public final TextView primaryText;

  /**
   * Public field read by getMessage; storing it is left to the subclass's setMessage.
   */
  public NotificationData.Message mMessage;

  public final TextView secondaryText;

  public final CommonToolbarNormalBinding toolbar;

  public NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, CommonToolbarNormalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.toolbar = toolbar;
  }

  public NotificationData.Message getMessage() {
    return mMessage;
  }

  public abstract void setMessage(NotificationData.Message message);
}
