/*
 * Binds the profile screen layout: a LinearLayout root, a FrameLayout content frame holding an
 * included common toolbar, and twenty views for the avatar, user info and menu entries, with no
 * data variables of its own. mapBindings fills 23 slots using the id table and the include
 * description. Slots 3 to 22 go to MineBaseBinding, and slots 0, 1 and 2 are kept here. The only
 * binding work is forwarding to the toolbar: invalidation, pending checks, lifecycle owner and
 * execution all reach the nested binding, so it rebinds whenever this one does.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class MineBinding extends MineBaseBinding {
  @Nullable

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The toolbar layout is included inside the view at slot 1, the content frame, and its child
    // binding is stored in slot 2.
    sIncludes.setIncludes(1, new String[] {"common_toolbar_normal"}, new int[] {2}, new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
    // Ids map to slots 3 to 22; slots 0 to 2 are the root, the content frame and the toolbar.
    sViewsWithIds.put(R.id.iv_scan, 3);
    sViewsWithIds.put(R.id.user_info_parent, 4);
    sViewsWithIds.put(R.id.iv_avatar, 5);
    sViewsWithIds.put(R.id.tv_username, 6);
    sViewsWithIds.put(R.id.tv_email, 7);
    sViewsWithIds.put(R.id.iv_edit, 8);
    sViewsWithIds.put(R.id.recording, 9);
    sViewsWithIds.put(R.id.favorites, 10);
    sViewsWithIds.put(R.id.my_download, 11);
    sViewsWithIds.put(R.id.subscription, 12);
    sViewsWithIds.put(R.id.transaction_history, 13);
    sViewsWithIds.put(R.id.event_list, 14);
    sViewsWithIds.put(R.id.event_state, 15);
    sViewsWithIds.put(R.id.redemption_code, 16);
    sViewsWithIds.put(R.id.address_list, 17);
    sViewsWithIds.put(R.id.order_list, 18);
    sViewsWithIds.put(R.id.setting, 19);
    sViewsWithIds.put(R.id.accountAndSecurity, 20);
    sViewsWithIds.put(R.id.notification, 21);
    sViewsWithIds.put(R.id.sign_out, 22);
  }
  // views
  @NonNull

  public final FrameLayout contentFrame;

  @NonNull

  public final LinearLayout rootLayout;

  @Nullable

  public final CommonToolbarNormalBinding toolbar;

  public MineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  public MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow MineBaseBinding's parameter order, not slot order; each cast must match the
    // view type in the layout, or inflation fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[20]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[14]
        , (ImageView) bindings[15]
        , (TextView) bindings[10]
        , (RoundedImageView) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[21]
        , (TextView) bindings[18]
        , (TextView) bindings[9]
        , (TextView) bindings[16]
        , (TextView) bindings[19]
        , (TextView) bindings[22]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[4]
        );

    // The content frame and the root are captured here rather than in the base, and their tags are
    // cleared.
    this.contentFrame = (FrameLayout) bindings[1];
    this.contentFrame.setTag(null);

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.toolbar = (CommonToolbarNormalBinding) bindings[2];
    // Registers the toolbar as a contained binding so its rebind requests are routed through this
    // one; this must precede invalidateAll, which dereferences toolbar.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }

    // The toolbar is invalidated too, so a full rebind of this screen also redraws the included
    // layout.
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
    // Pending work in the toolbar counts as pending here, since this binding's executeBindings is
    // what runs it.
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
    // Forwarded so observers inside the toolbar follow the same lifecycle as this screen.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
