/*
 * Concrete binding that locates the views in an 11-slot array. Slot 0 is the root linear layout,
 * slot 1 the binding of an included toolbar layout, and slots 2 to 10 the views registered by id.
 * It declares no variables or observed fields, so its own bind pass only clears the dirty flags
 * and then runs the toolbar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the toolbar binding as well.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.ott.R;

public class AboutBindingImpl extends AboutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

  public static final SparseIntArray sViewsWithIds;

  static {
    // The toolbar include sits inside slot 0, and its binding is stored at slot 1, which the
    // constructor reads.
    sIncludes.setIncludes(0, new String[] {"common_toolbar_normal"},
        new int[] {1},
        new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.office, 4);
    sViewsWithIds.put(R.id.aboutTitle, 5);
    sViewsWithIds.put(R.id.about, 6);
    sViewsWithIds.put(R.id.aboutGroup, 7);
    sViewsWithIds.put(R.id.relatedParent, 8);
    sViewsWithIds.put(R.id.relatedCount, 9);
    sViewsWithIds.put(R.id.relatedRecyclerView, 10);
  }

  public final CommonToolbarNormalBinding toolbarBinding;

  public final LinearLayout aboutGroupLayout;

  /**
   * Starts with every bit set, so the binding counts as dirty until the first bind pass clears it.
   */
  public long mDirtyFlags = -1L;

  public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public AboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With zero observed-field slots, no field can be registered for change tracking.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
    this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
    setContainedBinding(this.toolbarBinding);
    this.aboutGroupLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag removes the marker that mapBindings used to find it.
    this.aboutGroupLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Marking the toolbar dirty before requesting a rebind makes the next pass refresh it too.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
  }
}
