/*
 * Concrete binding for the privacy dialog: it finds the reject button, scroll view and web view by
 * id and hands them to DialogPrivacyBinding. No variables or fields are bound, so executeBindings
 * only clears the dirty flag.
 */
package com.zalsaro.network.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.R;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so hasPendingBindings stays true until a binding pass clears it.
   */
  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each view's index here fixes its slot in the array mapBindings fills; the second constructor
    // reads the same slots, so both must change together.
    sViewsWithIds.put(R.id.reject_button, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }

  private final LinearLayout mboundView0;

  public DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 is the slot count: slot 0 for the root LinearLayout and 1 to 3 for the views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (NestedScrollView) bindings[2], (WebView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
