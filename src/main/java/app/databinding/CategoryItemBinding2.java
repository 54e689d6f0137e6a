/*
 * Binds a category list row: a FrameLayout root holding one CheckBox whose text follows the bound
 * Category's name. setCategory, or setVariable with BR.category, stores the object, raises bit 0x1
 * in mDirtyFlags and requests a rebind, while invalidateAll raises bit 0x2. executeBindings takes
 * and clears those bits under the lock and writes the name to the checkbox when either bit is set.
 * The constructor must run mapBindings first, because the views handed to the base class come out
 * of its array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalsaro.common.BR;

public class CategoryItemBinding2 extends CategoryItemBindingBase  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds both views by their binding
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public CategoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-slot array: slot 0 is the root FrameLayout and slot 1 is the
        // CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free.
        this.checkBox.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the checkbox text is written even before any category is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and executeBindings tests it together with 0x1,
                // so overwriting a pending 0x1 here loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.category is accepted; any other id returns false and leaves mCategory as it was.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.category == variableId) {
            setCategory((com.zalsaro.network.bean.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.zalsaro.network.bean.Category Category) {
        // The field is written outside the lock; executeBindings reads mCategory only after it has
        // taken the flags.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.Category category = mCategory;
        java.lang.String categoryCategoryName = null;

        // Mask 0x3 covers the category bit and the invalidate-all bit. Example: after setCategory
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the name is read; a null category leaves the
        // text null.
        if ((dirtyFlags & 0x3L) != 0) {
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
