/*
 * Base binding for a layout whose only referenced view is a TextView. TextBinding extends it and
 * passes its root view as that TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView textView;

  public AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
