/*
 * Binds a list screen layout whose only bound content is an included toolbar. The root itself,
 * slot 0, hosts the toolbar include at slot 1, and the swipe-refresh and recycler views sit at
 * slots 2 and 3 of the 4-slot array that mapBindings fills. No variables are stored. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the toolbar, and executeBindings just
 * clears the flags and runs the toolbar's bindings.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class SwipeRecyclerBindingImpl extends SwipeRecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes = includes;
    // Index 0 is the root layout itself, so the toolbar include sits directly inside it at slot 1.
    includes.setIncludes(0, new String[] {"common_toolbar_normal"}, new int[] {1}, new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public final ConstraintLayout root;

  // bit 0: toolbar changed, bit 1: full rebind
  public long dirtyFlags = -1;

  public SwipeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SwipeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: id 0 is the toolbar binding.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , (CommonToolbarNormalBinding) bindings[1]
        );
    // The root ConstraintLayout is slot 0; its binding tag is cleared after mapping.
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Links the toolbar to this binding as its container.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the full-rebind marker and replaces any earlier bits.
      dirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports every id as set while storing nothing; this layout declares no variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((CommonToolbarNormalBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbar(CommonToolbarNormalBinding Toolbar, int fieldId) {
    // Only a whole-object toolbar change sets bit 0, which keeps hasPendingBindings true until the
    // next executeBindings.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are cleared without being read, since the toolbar is rebound below regardless of
    // which bit was set.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
