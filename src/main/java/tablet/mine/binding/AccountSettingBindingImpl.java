/*
 * Binds a settings row. The label shows the text variable, the left icon is shown or removed by
 * the visible flag, and a click on either icon finishes the bound activity. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings snapshots and clears the bits,
 * then applies only the view updates those bits select. The click listeners are ClickHandler
 * instances made in the constructor; they call back into _internalCallbackOnClick with source id 1
 * or 2.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;
import callback.ClickHandler;

public class AccountSettingBindingImpl extends AccountSettingBinding implements ClickHandler.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // No includes and no id table: the four slots are filled without an id-to-slot map.
    final ViewDataBinding.IncludedLayouts includes = null;
    sIncludes = includes;
    sViewsWithIds = null;
  }

  public final ConstraintLayout root;

  /**
   * Source id 2, attached to the left icon.
   */
  public final View.OnClickListener mCallback2;

  /**
   * Source id 1, attached to the right icon.
   */
  public final View.OnClickListener mCallback1;

  // bit 0: visible, bit 1: text, bit 2: activity, bit 3: full rebind
  public long dirtyFlags = -1;

  public AccountSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AccountSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange has nothing to route.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.label.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the first executeBindings (bit 3) can attach them to the
    // icons.
    mCallback2 = new ClickHandler(this, 2);
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 is the full-rebind marker. Every branch mask in executeBindings includes 0x8, so
      // this one bit redoes everything.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false. A value of the wrong type for a known id throws
    // ClassCastException from the cast.
    if (BR.visible == variableId) {
      setVisible((Boolean) variable);
    }
    else if (BR.text == variableId) {
      setText((String) variable);
    }
    else if (BR.activity == variableId) {
      setActivity((Activity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(Activity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // The click callback reads this.activity at click time, so storing it is enough for later
      // clicks to use the new value.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }
  @Override
  public void setVisible(Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.visible);
    super.requestRebind();
  }
  @Override
  public void setText(String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean visible = this.visible;
    String text = this.text;

    int visibilityLeftIconVisibleGoneLeftIcon = 0;

    // 0x9 covers bits 0 and 3, so visibility is recomputed after setVisible or on a full rebind.
    if ((dirtyFlags & 0x9L) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset visible removes the left icon with
      // GONE.
      boolean safeUnboxVisible = safeUnbox(visible);
      // Bits 4 and 5 record which branch was taken; no later check in this method reads them.
      dirtyFlags |= safeUnboxVisible ? 0x20L : 0x10L;
      // read safeUnbox(visible) ? View.VISIBLE : View.GONE
      visibilityLeftIconVisibleGoneLeftIcon = safeUnboxVisible ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // The listeners are attached only on a full rebind, since they never change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.leftIcon.setOnClickListener(mCallback2);
      this.rightIcon.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.leftIcon.setVisibility(visibilityLeftIconVisibleGoneLeftIcon);
    }
    // 0xa covers bits 1 and 3. After setText alone the flags are 0x2, and 0x2 & 0xa = 0x2, so only
    // the label is updated.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
    }
  }

  // Both click sources close the bound activity.
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView) {
    // Both ids lead to the same action; any other id does nothing.
    if (sourceId == 1 || sourceId == 2) {
      android.app.Activity activityMine = this.activity;
      // With no activity set, a click is ignored instead of calling finish on null.
      boolean activityJavaLangObjectNull = (activityMine) != (null);
      if (activityJavaLangObjectNull) {
        activityMine.finish();
      }
    }
  }
}
