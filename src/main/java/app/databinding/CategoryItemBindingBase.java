/*
 * Declares the checkbox view and the current Category that category row bindings share. A subclass
 * passes in the mapped CheckBox and implements setCategory to store the Category and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.Category;

public abstract class CategoryItemBindingBase extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  public Category mCategory;

  public CategoryItemBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setCategory(@Nullable Category category);
}
