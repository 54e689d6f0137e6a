/*
 * Binds a layout whose root is a single CheckBox to a category object, showing the category name
 * as the checkbox label. setCategory stores the object and marks bit 0x1, invalidateAll marks 0x2,
 * and executeBindings copies and clears the flags under the lock, then rewrites the label when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;

public class CategoryItemBindingImpl extends CategoryItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the checkbox is the root and is found by its binding tag.
        sViewsWithIds = null;;
    }
    // runtime
    public long dirtyFlags = -1;

    public CategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 holds the checkbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        // The checkbox's binding tag is cleared once the reference is held.
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending category bit, but 0x2 alone already triggers the
                // same label update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not part of this layout.
        if (BR.category == variableId) {
            setCategory((com.zalsaro.network.bean.CategoryX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.zalsaro.network.bean.CategoryX Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Only marks the change; the label is rewritten on the scheduled rebind, not here.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the null check and the name lookup use the same object.
        com.zalsaro.network.bean.CategoryX category = this.mCategory;
        java.lang.String categoryCategoryName = null;

        // Mask 0x3 covers both the category bit and the full-refresh bit. Example: right after
        // construction and setCategory, flags are 0x2 | 0x1 = 0x3, and the name is read once for
        // both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves the name null, so setText clears the label.
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, categoryCategoryName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
