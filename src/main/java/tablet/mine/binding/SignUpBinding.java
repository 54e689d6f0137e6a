/*
 * Binds a sign-up screen of 22 slots: the root frame, a ConstraintLayout holding an included
 * top-container layout, and id-matched views including a RadioGroup with its RadioButtons, several
 * EditTexts, CheckBoxes, TextViews and LinearLayouts. The activity is its only variable.
 * setActivity and whole-object changes in the included binding set bits in mDirtyFlags under a
 * lock. executeBindings takes and clears the bits, passes the activity to the included binding,
 * sets its title and visibility on a full invalidation, and then runs its pending work.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

public class SignUpBinding extends EditProfileBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include sits inside the view in slot 1, and its binding lands in slot 2, which the
        // constructor casts to AccountSettingBinding.
        INCLUDES.setIncludes(1, 
            new String[] {"tablet_mine_activity_top_container"},
            new int[] {2},
            new int[] {com.zalsaro.tablet_mine.R.layout.tablet_mine_activity_top_container});
        // Slots 3 to 21 hold these id-matched views. mapBindings fills the array by walking the
        // tree, and the constructor below reads the views back by the same indices.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.type_container, 3);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.radio_group, 4);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.register_phone, 5);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.register_email, 6);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.phone_container, 7);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.tv_area, 8);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.et_phone, 9);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.et_email, 10);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.tv_get_code, 11);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.et_verify, 12);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.pw_container, 13);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.et_pw, 14);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.iv_pw_eye, 15);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.pw_confirm_container, 16);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.et_pw_confirm, 17);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.iv_pw_confirm_eye, 18);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.sign_up_submit, 19);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.checkbox, 20);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.tips, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SignUpBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }
    public SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the type at the matching position of the base constructor.
        // Slot 0, the root, is passed as a FrameLayout, and slot 2, the include, as
        // AccountSettingBinding.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (AccountSettingBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.infoLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // This links the included binding to this one as its container; later calls reach it
        // through settingItem.
        setContainedBinding(this.settingItem);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so only bit 0x4 is set when construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views rebind along with this one.
        settingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding is reported as well, since executeBindings drives
        // it through executeBindingsOn.
        if (settingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity id is accepted; any other id returns false and stores nothing. A
        // non-null value that is not an Activity throws ClassCastException on the cast.
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that the activity changed;
        // requestRebind then schedules a pass instead of binding at once.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBindingChanged((AccountSettingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBindingChanged(AccountSettingBinding settingItem, int fieldId) {
        // Only BR._all is recorded, as bit 0x1; any other field id returns false.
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
        // The flags are taken and cleared under the lock, so setters on other threads set bits for
        // the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = this.activity;
        // Mask 0x6 matches setActivity (0x2) or invalidateAll (0x4). Example: flags of 0x2 push
        // the activity and skip the title block below.
        if ((dirtyFlags & 0x6L) != 0) {
                this.settingItem.setActivity(activity);
        }
        // Only invalidateAll sets 0x4, so the title string is read from resources on the first
        // pass and on full invalidations.
        if ((dirtyFlags & 0x4L) != 0) {
                this.settingItem.setVisible(true);
                this.settingItem.setText(((((getRoot()).getResources()).getString(com.zalsaro.tablet_mine.R.string.sign_up_title))));
        }
        // This runs the included binding's pending work now, after its activity and title inputs
        // are in place.
        executeBindingsOn(settingItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingItem
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
