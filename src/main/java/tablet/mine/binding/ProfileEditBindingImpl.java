/*
 * Binds the profile editing layout's views while driving only the included toolbar binding.
 * mapBindings fills a 25-slot array from the include and id tables. The constructor casts the
 * slots into the parent's fields, links the toolbar and marks everything dirty. No variables are
 * stored, and executeBindings only clears its flags and runs the toolbar's pending bindings, so
 * this class writes nothing into the row views.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class ProfileEditBindingImpl extends ProfileEditBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 25 matches the array size given to mapBindings; slot 0 is the root ConstraintLayout.
    final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes = includes;
    // The include inside the view at slot 1 (frameLayout) goes to slot 2, which is cast to
    // CommonToolbarNormalBinding.
    includes.setIncludes(1, new String[] {"common_toolbar_normal"}, new int[] {2}, new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
    // Slots 3 to 24 follow this table. A changed index must be matched by the corresponding cast
    // in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_main, 3);
    sViewsWithIds.put(R.id.avatar, 4);
    sViewsWithIds.put(R.id.desc, 5);
    sViewsWithIds.put(R.id.nickname, 6);
    sViewsWithIds.put(R.id.nickname_title, 7);
    sViewsWithIds.put(R.id.nickname_content, 8);
    sViewsWithIds.put(R.id.profile, 9);
    sViewsWithIds.put(R.id.profile_title, 10);
    sViewsWithIds.put(R.id.profile_content, 11);
    sViewsWithIds.put(R.id.gender, 12);
    sViewsWithIds.put(R.id.gender_title, 13);
    sViewsWithIds.put(R.id.gender_content, 14);
    sViewsWithIds.put(R.id.birth_day, 15);
    sViewsWithIds.put(R.id.birth_day_title, 16);
    sViewsWithIds.put(R.id.birth_day_content, 17);
    sViewsWithIds.put(R.id.email, 18);
    sViewsWithIds.put(R.id.email_title, 19);
    sViewsWithIds.put(R.id.email_content, 20);
    sViewsWithIds.put(R.id.mobile, 21);
    sViewsWithIds.put(R.id.mobile_title, 22);
    sViewsWithIds.put(R.id.mobile_content, 23);
    sViewsWithIds.put(R.id.submit, 24);
  }

  public final ConstraintLayout root;

  // bit 0: toolbar changed, bit 1: full rebind
  public long dirtyFlags = -1;

  public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: id 0 is the toolbar binding.
    super(bindingComponent, root, 1
        , (RoundedImageView) bindings[4]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[3]
        , (ConstraintLayout) bindings[18]
        , (TextView) bindings[20]
        , (TextView) bindings[19]
        , (ConstraintLayout) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (ConstraintLayout) bindings[21]
        , (TextView) bindings[23]
        , (TextView) bindings[22]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[24]
        , (CommonToolbarNormalBinding) bindings[2]
        , (FrameLayout) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Links the toolbar to this binding as its container.
    setContainedBinding(this.toolbar);
    this.frameLayout.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit set, so the first frame runs the toolbar's bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns bit 1, replacing any earlier bits.
      dirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, so it also rebinds fully.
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
    // Pending work in the toolbar counts as pending here.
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
    // Forwarded so the toolbar observes the same lifecycle.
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
    // Only a whole-object change of the toolbar sets bit 0.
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
    // The flags are cleared without being read. No view here depends on them, and the toolbar is
    // rebound below whichever bit was set.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs the toolbar's own pending work.
    executeBindingsOn(toolbar);
  }
}
