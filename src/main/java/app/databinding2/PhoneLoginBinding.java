/*
 * Binds the phone login layout, whose RelativeLayout root holds an included common toolbar and the
 * form views, with no data variables of its own. mapBindings fills ten slots: slot 0 is the root,
 * slot 1 the toolbar binding from the include, and slots 2 to 9 the form views found by id. Every
 * slot except the toolbar's is passed to PhoneLoginBaseBinding. Invalidation, pending checks,
 * lifecycle owner and execution are forwarded to the toolbar, so it stays in step with this
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class PhoneLoginBinding extends PhoneLoginBaseBinding {
  @Nullable

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The toolbar is included directly in the root at slot 0, and its binding lands in slot 1.
    sIncludes.setIncludes(0, new String[] {"common_toolbar_normal"}, new int[] {1}, new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
    sViewsWithIds.put(R.id.phone_item, 2);
    sViewsWithIds.put(R.id.tv_phone, 3);
    sViewsWithIds.put(R.id.area_code, 4);
    sViewsWithIds.put(R.id.phoneNumber, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.verification_code, 7);
    sViewsWithIds.put(R.id.get_verification, 8);
    sViewsWithIds.put(R.id.submit, 9);
  }
  // views
  @Nullable

  public final CommonToolbarNormalBinding toolbar;

  public PhoneLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root at slot 0 goes to the base as rootLayout, so this class keeps no separate root
    // field.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[2]
        , (EditText) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (EditText) bindings[7]
        );

    // rootLayout is assigned by the base constructor, so its tag is cleared only after super
    // returns.
    this.rootLayout.setTag(null);

    this.toolbar = (CommonToolbarNormalBinding) bindings[1];
    // Must come before invalidateAll, which calls toolbar.invalidateAll.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }

    toolbar.invalidateAll();
    // Requests this binding's own rebind after the toolbar has been invalidated.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        // The form is reported as pending while the toolbar still has work.
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id is reported as set while nothing is stored.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // No view of this form is bound; execution only runs the toolbar's pending bindings.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
