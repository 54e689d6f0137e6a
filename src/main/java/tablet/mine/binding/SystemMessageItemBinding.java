/*
 * Concrete binding for a system-message layout: the root linear layout includes the normal toolbar
 * and holds the content text plus title, type and date views found by id. Only the content view is
 * bound, to the message's content string. setMessage and invalidateAll set dirty bits and request
 * a rebind; executeBindings writes the text through TextViewBindingAdapter and then runs the
 * toolbar's pending bindings.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.network.bean.SystemMessage;

import com.zalsaro.common.BR;

public class SystemMessageItemBinding extends BaseSystemMessageBinding {
  /**
   * Six slots: 0 is the root, 1 the content view, 2 the toolbar include, and 3 to 5 the title,
   * type and date views.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_normal"},
            new int[] {2},
            new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.title, 3);
    sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.message_type, 4);
    sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.date, 5);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView contentView;


  @Override
  public void setMessage(@Nullable SystemMessage Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  public SystemMessageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Date, type and title come from slots 5, 4 and 3 in the base constructor's order; a local field
   * count of 1 covers the toolbar id.
   */
  public SystemMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (CommonToolbarNormalBinding) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentView = (android.widget.TextView) bindings[1];
    this.contentView.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.message == variableId) {
        setMessage((SystemMessage) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
  /**
   * Marks bit 0x1 only for BR._all notifications from the toolbar binding.
   */
  public final boolean onChangeToolbar(CommonToolbarNormalBinding Toolbar, int fieldId) {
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
    com.zalsaro.network.bean.SystemMessage message = mMessage;
    java.lang.String messageContent = null;
    if ((dirtyFlags & 0x6L) != 0) {



            if (message != null) {
                messageContent = message.getContent();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The adapter leaves the view alone when the new text equals what it already shows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, messageContent);
    }
        executeBindingsOn(toolbar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): message
        flag 2 (0x4L): full rebind after invalidateAll
  flag mapping end*/
}
