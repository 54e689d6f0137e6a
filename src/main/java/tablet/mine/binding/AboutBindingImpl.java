/*
 * Binds an about screen's views and drives one included top-bar binding from them. The static
 * tables assign each layout id a fixed slot in a 30-entry array that mapBindings fills once per
 * inflated root. The constructor casts those slots into the parent's view fields, links the
 * included binding and marks everything dirty. setActivity flags a bit and requests a rebind.
 * executeBindings later reads and clears the flags under the object lock, then pushes visibility,
 * a title string and the activity into the included binding before running that binding's own
 * work.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.views.LineTextView;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class AboutBindingImpl extends AboutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The capacity of 30 matches the array size passed to mapBindings in the first constructor.
    final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes = includes;
    // The include inside the view at slot 1 goes to slot 2, which the constructor casts to
    // AccountSettingBinding and stores as topContainer.
    includes.setIncludes(1, new String[] {"tablet_mine_activity_top_container"}, new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
    // Each id maps to a fixed slot, and the constructor casts by these indices. Changing a slot
    // here needs the matching cast changed too, or a view lands in the wrong field or the cast
    // fails.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.groupContact, 3);
    sViewsWithIds.put(R.id.contact_us_customer_support, 4);
    sViewsWithIds.put(R.id.customer_support_content, 5);
    sViewsWithIds.put(R.id.view1, 6);
    sViewsWithIds.put(R.id.contact_us_customer_membership, 7);
    sViewsWithIds.put(R.id.membership_content, 8);
    sViewsWithIds.put(R.id.view2, 9);
    sViewsWithIds.put(R.id.contact_us_customer_advertising, 10);
    sViewsWithIds.put(R.id.advertising_content, 11);
    sViewsWithIds.put(R.id.view3, 12);
    sViewsWithIds.put(R.id.contact_us_email, 13);
    sViewsWithIds.put(R.id.email_content, 14);
    sViewsWithIds.put(R.id.view4, 15);
    sViewsWithIds.put(R.id.contact_us_customer_line, 16);
    sViewsWithIds.put(R.id.line_content, 17);
    sViewsWithIds.put(R.id.view5, 18);
    sViewsWithIds.put(R.id.contact_us_customer_web, 19);
    sViewsWithIds.put(R.id.web_content, 20);
    sViewsWithIds.put(R.id.view6, 21);
    sViewsWithIds.put(R.id.contact_us_version, 22);
    sViewsWithIds.put(R.id.contact_us_version_content, 23);
    sViewsWithIds.put(R.id.view7, 24);
    sViewsWithIds.put(R.id.contact_us_content_by, 25);
    sViewsWithIds.put(R.id.view8, 26);
    sViewsWithIds.put(R.id.privacy, 27);
    sViewsWithIds.put(R.id.terms_of_service, 28);
    sViewsWithIds.put(R.id.version, 29);
  }

  /**
   * The ConstraintLayout from slot 1, which hosts the top-bar include.
   */
  public final ConstraintLayout root;

  // bit 0: top container changed, bit 1: activity, bit 2: full rebind
  public long dirtyFlags = -1;

  public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root once and fills the 30 slots using the static tables. The second
    // constructor then reads views out of that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  public AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, id 0, which onFieldChange routes to the included
    // top-bar binding.
    super(bindingComponent, root, 1
        , (TextView) bindings[11]
        , (TextView) bindings[25]
        , (TextView) bindings[10]
        , (TextView) bindings[16]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[19]
        , (TextView) bindings[13]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
        , (Group) bindings[3]
        , (TextView) bindings[17]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[8]
        , (LineTextView) bindings[27]
        , (LineTextView) bindings[28]
        , (AccountSettingBinding) bindings[2]
        , (LineTextView) bindings[29]
        , (View) bindings[6]
        , (View) bindings[9]
        , (View) bindings[12]
        , (View) bindings[15]
        , (View) bindings[18]
        , (View) bindings[21]
        , (View) bindings[24]
        , (View) bindings[26]
        , (TextView) bindings[20]
        );
    // mainLayout is the FrameLayout from slot 0. Its binding tag is cleared once it has been
    // mapped.
    this.mainLayout.setTag(null);
    this.root = (ConstraintLayout) bindings[1];
    this.root.setTag(null);
    // Links topContainer to this binding as its container.
    setContainedBinding(this.topContainer);
    // Here root is the constructor parameter, the inflated view, not the ConstraintLayout field
    // taken from slot 1.
    setRootTag(root);
    // Starts with the full-rebind bit, so the first executeBindings sets the top bar's visibility,
    // title and activity.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Bit 2 alone covers every step, because both checks in
      // executeBindings include it (0x4 and 0x6).
      dirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so it also rebinds fully.
    topContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (topContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the activity variable is accepted; any other id returns false. A non-Activity value for
    // that id throws ClassCastException from the cast.
    if (BR.activity == variableId) {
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
      // Bit 1 makes the next executeBindings forward the activity to the top bar. It does not redo
      // the title or the visibility.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes the same lifecycle as this one.
    topContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the included binding, counted by the constructor's local field count of 1.
        return onChangeViewModel((AccountSettingBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel(AccountSettingBinding ViewModel, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0. That keeps hasPendingBindings true until
    // executeBindings clears the flags.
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
    // The flags are copied and reset in one locked step. A setter that runs during the rebind then
    // sets fresh bits for the next pass instead of having them lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.app.Activity activityMine = this.activity;
    // Visibility and title depend on no variable, so they are set only on a full rebind (bit 2).
    if ((dirtyFlags & 0x4L) != 0) {
      topContainer.setVisible(Boolean.TRUE);
      topContainer.setText(getRoot().getResources().getString(R.string.setting_about));
    }
    // 0x6 covers bits 1 and 2. After setActivity alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so
    // only the activity is forwarded.
    if ((dirtyFlags & 0x6L) != 0) {
      topContainer.setActivity(activityMine);
    }
    // Runs the included binding's pending work now, after its variables were set above.
    executeBindingsOn(topContainer);
  }
}
