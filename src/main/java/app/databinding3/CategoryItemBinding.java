/*
 * Binds a category's name to a single text view that is also the layout root. setCategory stores
 * the value, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the object lock, then reads the name and writes
 * it to the text view when either bit is set. No observable fields are tracked, so a change made
 * inside an already-set category object shows only after setCategory or invalidateAll is called
 * again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.CategoryX;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalsaro.common.BR;

public class CategoryItemBinding extends CategoryBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no includes and no id table, a one-slot array is enough: slot 0 is the root, which is
    // the text view itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.categoryName.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so the view shows the current value
    // once binding runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces any pending category bit rather than adding to it, which loses
        // nothing because 0x2 alone still passes the 0x3 test in executeBindings and reapplies the
        // text.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id gets false back, so the caller can tell the variable was not handled here.
    if (BR.category == variableId) {
      setCategory((CategoryX) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCategory(@Nullable CategoryX Category) {
    this.mCategory = Category;
    synchronized(this) {
      // The flag is set under the lock so it cannot fall between executeBindings reading the flags
      // and clearing them.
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
    // Snapshot and clear happen together under the lock, so a flag set by another thread after
    // this point stays pending for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CategoryX category = mCategory;
    String categoryCategoryName = null;

    // The mask covers both bits: flags of 0x1 after setCategory or 0x2 after invalidateAll give a
    // nonzero result and update the text, while 0 after a pass with no changes leaves the view
    // alone.
    if ((dirtyFlags & 0x3L) != 0) {


        // With a null category the name stays null, and null is what the text adapter receives.
        if (category != null) {
          // read category.categoryName
          categoryCategoryName = category.getCategoryName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.categoryName, categoryCategoryName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): category
      flag 1 (0x2L): null
    flag mapping end*/
}
