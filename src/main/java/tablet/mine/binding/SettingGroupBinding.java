/*
 * Concrete binding for a settings-group layout: a root frame layout holds a constraint layout,
 * which includes the top-container layout and contains the recycler view. The Activity set through
 * setActivity is forwarded to the top container during executeBindings. A full rebind also makes
 * the container visible and sets its text from a string resource. Setters and the container's
 * change callback only set dirty bits and request a rebind.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

public class SettingGroupBinding extends BaseRecyclerActivityBinding {
  /**
   * Four slots: 0 is the frame layout root, 1 the constraint layout, 2 the top-container include
   * and 3 the recycler view found by id.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(4);
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(1, 
            new String[] {"tablet_mine_activity_top_container"},
            new int[] {2},
            new int[] {com.zalsaro.tablet_mine.R.layout.tablet_mine_activity_top_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.recyclerView, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


  @Override
  public void setActivity(@Nullable Activity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  public SettingGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public SettingGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single id handled in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (AccountSettingBinding) bindings[2]
        );
    this.frameLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Links the included top container so its bindings run from this binding's executeBindings.
    setContainedBinding(this.topContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    topContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (topContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.activity == variableId) {
        setActivity((Activity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopContainer((AccountSettingBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all notification sets bit 0x1 and returns true.
   */
  public final boolean onChangeTopContainer(AccountSettingBinding TopContainer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Activity activity = mActivity;

    if ((dirtyFlags & 0x6L) != 0) {
            topContainer.setActivity(activity);
    }
    if ((dirtyFlags & 0x4L) != 0) {

            topContainer.setVisible(true);
            topContainer.setText(getRoot().getResources().getString(com.zalsaro.tablet_mine.R.string.setting_group));
    }
        executeBindingsOn(topContainer);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): topContainer
        flag 1 (0x2L): activity
        flag 2 (0x4L): full rebind after invalidateAll
  flag mapping end*/
}
