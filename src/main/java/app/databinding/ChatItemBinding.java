/*
 * Abstract base for a chat row binding that holds its rounded avatar image and content text.
 * Subclasses pass both views to this constructor after the binding component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChatItemBinding extends ViewDataBinding {
  public final RoundedImageView avatar;

  public final TextView chatContent;

  public ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView chatContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.chatContent = chatContent;
  }
}
