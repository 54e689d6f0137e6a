/*
 * Binds the login screen. The constructor maps a twenty-slot array with the included toolbar
 * binding in slot 1 and eighteen views in slots 2 to 19, passes them to the base class in its
 * parameter order, and registers the toolbar as a contained child. One variable, the activity, is
 * accepted through setVariable and stored, and one local field, id 0, is routed to the toolbar
 * change handler. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to the toolbar binding.
 */
package app.databinding2;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;
import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class LoginBindingImpl extends LoginBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
    public static final android.util.SparseIntArray viewIdMap;
    static {
        final String[] includesBonusInclude0 = new String[] {
                "common_toolbar_normal",
        };
        final int[] includesBonusInclude1 = new int[] {
                com.zalsaro.common.R.layout.common_toolbar_normal,
        };
        // The toolbar is included under the root view at slot 0, and its binding lands in slot 1.
        includes.setIncludes(0, includesBonusInclude0, new int[] {1}, includesBonusInclude1);
        viewIdMap = new android.util.SparseIntArray();
        // Slots 2 to 19 follow the layout's views; for example, R.id.bottomRemind in slot 8
        // becomes the bottomRemindLayout field.
        viewIdMap.put(R.id.scrollView, 2);
        viewIdMap.put(R.id.name_title, 3);
        viewIdMap.put(R.id.et_name_main, 4);
        viewIdMap.put(R.id.area_code, 5);
        viewIdMap.put(R.id.emailAddress, 6);
        viewIdMap.put(R.id.verifyEmail, 7);
        viewIdMap.put(R.id.bottomRemind, 8);
        viewIdMap.put(R.id.checkbox, 9);
        viewIdMap.put(R.id.tv_privacy_agreement_remind, 10);
        viewIdMap.put(R.id.line_container, 11);
        viewIdMap.put(R.id.thirdLoginGroup, 12);
        viewIdMap.put(R.id.google_login, 13);
        viewIdMap.put(R.id.google_login_text, 14);
        viewIdMap.put(R.id.facebook_login, 15);
        viewIdMap.put(R.id.facebook_login_text, 16);
        viewIdMap.put(R.id.apple_login, 17);
        viewIdMap.put(R.id.apple_login_text, 18);
        viewIdMap.put(R.id.login_type, 19);
    }

    public final ConstraintLayout rootLayout;

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer id 0, the one case onFieldChange handles. The
        // slots are reordered to match the base constructor, so slot 17 goes first and slot 7
        // last.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.CheckBox) bindings[9]
                , (CommonToolbarNormalBinding) bindings[1]
                , (android.widget.EditText) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ScrollView) bindings[2]
                , (com.alnora.mobile.mine.weight.ThirdLoginLinearLayout) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                );
        // The toolbar is registered as contained, so its rebind requests run through this binding.
        setContainedBinding(this.commonToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout marker tag that was left for mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, replacing any toolbar bit already set, so 0x1
                // becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, even when this binding's flags are clear.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches only BR.activity. The value is cast, so a non-Activity object passed for that id
        // throws ClassCastException. Any other id leaves mActivity untouched and returns false.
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
        // Only stores the reference in the base-class field.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the toolbar. Any other id returns false, so the library schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((CommonToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(CommonToolbarNormalBinding Toolbar, int fieldId) {
        // Only a BR.field change counts. It ORs in 0x1 (0x0 becomes 0x1) and returns true so that
        // the library requests a rebind.
        if (fieldId == BR.field) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so LiveData it binds follows this screen's lifecycle.
        this.commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar executes, so a bit set while it runs waits for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
