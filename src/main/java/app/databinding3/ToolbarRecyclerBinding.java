/*
 * Links a list screen to its views and to an included toolbar layout that has its own binding. The
 * root LinearLayout is slot 0, the included toolbar binding slot 1, and the refresh layout and
 * list slots 2 and 3. This binding has no variables of its own, but it forwards invalidation, the
 * pending check, the lifecycle owner and each binding pass to the toolbar binding, so the two stay
 * in step.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SwipeRefreshLayout;

public class ToolbarRecyclerBinding extends SwipeRefreshBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in total: root, included toolbar, refresh layout and list.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Under the root (slot 0), one include of common_toolbar_normal is recorded at slot 1 along
    // with its layout resource. As a result, mapBindings puts the toolbar's binding object in that
    // slot, not a plain view.
    sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_normal"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_normal});
    sViewsWithIds = new SparseIntArray();
    // The ids are fully qualified to com.zalsaro.ott.R because the plain R name in this file
    // refers to com.zalsaro.common.R.
    sViewsWithIds.put(com.zalsaro.ott.R.id.swipe_refresh, 2);
    sViewsWithIds.put(com.zalsaro.ott.R.id.recycler_view, 3);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final CommonToolbarNormalBinding mcontainedBinding3;

  public ToolbarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 4 must match the include table size above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the list first, so slot 3 is read before slot 2.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 holds a CommonToolbarNormalBinding because the include table registered it there.
    this.mcontainedBinding3 = (CommonToolbarNormalBinding) bindings[1];
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // are routed through this one.
    setContainedBinding(this.mcontainedBinding3);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidating the toolbar as well keeps a full refresh from skipping the included layout.
    mcontainedBinding3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here, so a caller waiting on this binding also
    // waits for the toolbar.
    if (mcontainedBinding3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the toolbar binding observe the same lifecycle as this one.
    mcontainedBinding3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flag is cleared first, and then the toolbar's own pending bindings run as part of this
    // same pass.
    executeBindingsOn(mcontainedBinding3);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
