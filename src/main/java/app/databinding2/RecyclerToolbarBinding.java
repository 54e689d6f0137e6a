/*
 * Binds a list screen whose LinearLayout root holds an included common toolbar and a RecyclerView,
 * with no data variables of its own. mapBindings fills three slots: 0 is the root, kept as
 * listContainer; 1 is the toolbar binding; 2 is the list passed to RecyclerBaseBinding. Each
 * binding lifecycle call is forwarded to the toolbar, so the toolbar is invalidated, executed and
 * given a lifecycle owner together with this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class RecyclerToolbarBinding extends RecyclerBaseBinding {
  @Nullable

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The toolbar layout is included inside the root at slot 0, and its binding is stored in slot
    // 1; the 3 given to IncludedLayouts matches the slot count.
    sIncludes.setIncludes(0, new String[] {"common_toolbar_normal"}, new int[] {1}, new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  // views
  @NonNull

  public final LinearLayout listContainer;

  @Nullable

  public final CommonToolbarNormalBinding toolbar;

  public RecyclerToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        );

    this.listContainer = (LinearLayout) bindings[0];
    this.listContainer.setTag(null);

    this.toolbar = (CommonToolbarNormalBinding) bindings[1];
    // Registered before invalidateAll runs, since that method calls toolbar.invalidateAll.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }

    // Invalidating the toolbar here makes a full rebind cover the included layout as well.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Toolbar work counts as pending because this binding's executeBindings is what runs it.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the toolbar's own observers follow the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The only work here is running the toolbar's pending bindings.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
