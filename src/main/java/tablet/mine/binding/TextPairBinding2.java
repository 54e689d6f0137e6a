/*
 * Holds final references to a title TextView, a subtitle TextView and an included
 * AccountSettingBinding, assigned once in the constructor. The constructor takes the title before
 * the subtitle, the reverse of the field order.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
  public final TextView subtitleView;
  
  public final TextView titleView;
  
  public final AccountSettingBinding includedBinding;
  
  public TextPairBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, AccountSettingBinding includedBinding) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.includedBinding = includedBinding;
  }
}
