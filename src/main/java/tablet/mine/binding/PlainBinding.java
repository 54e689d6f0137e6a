/*
 * A binding base with no view fields or variables; it only passes its arguments to
 * ViewDataBinding.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
  public PlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
