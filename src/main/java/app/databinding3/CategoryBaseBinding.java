/*
 * Declares an abstract holder for one text view reference and a bindable category value, leaving
 * subclasses to decide how a new category is stored and applied to that view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.CategoryX;

public abstract class CategoryBaseBinding extends ViewDataBinding {



    /**
     * Nullable, so the text view may be absent from the inflated layout and callers must check it
     * before use.
     */
    @Nullable
    public final TextView categoryName;

    @Bindable
    public CategoryX mCategory;

    public CategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
    }

    /**
     * Implementations keep the value in mCategory and schedule the view update.
     */
    public abstract void setCategory(@Nullable CategoryX category);

}
