/*
 * Declares the view holder for a category row: a single check box plus the bound category value,
 * with setCategory left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.CategoryX;

public abstract class CategoryItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    /**
     * Category last handed to this binding; null until something assigns it.
     */
    public CategoryX mCategory;

    public CategoryItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setCategory(@Nullable CategoryX data);
}
