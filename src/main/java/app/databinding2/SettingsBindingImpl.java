/*
 * Wires the settings layout into SettingsBinding, together with an included common toolbar.
 * mapBindings fills a 34-slot array: the root LinearLayout at 0, the toolbar binding at 1 and the
 * thirty-two id'd views at 2 to 33. The constructor casts these and passes them in
 * SettingsBinding's parameter order. There are no variables or observed fields, so mDirtyFlags
 * only marks a pending invalidation. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also act on the toolbar binding, so the two rebind together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class SettingsBindingImpl extends SettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CommonToolbarNormalBinding toolbarBinding;

    public long mDirtyFlags = -1L;

    static {
        // This size, the count given to mapBindings and the highest slot in sViewsWithIds (33)
        // must stay consistent. An id mapped to slot 34 would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, new String[]{"common_toolbar_normal"}, new int[]{1}, new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        // The constructor reads each slot back by number. For example, R.id.switch_allow_traffic
        // at 4 becomes the switchAllowTraffic argument, and R.id.about at 31 becomes the first
        // TextView argument.
        sViewsWithIds.put(R.id.allow_traffic_parent, 2);
        sViewsWithIds.put(R.id.allow_traffic, 3);
        sViewsWithIds.put(R.id.switch_allow_traffic, 4);
        sViewsWithIds.put(R.id.setting_allow_traffic, 5);
        sViewsWithIds.put(R.id.auto_pip_parent, 6);
        sViewsWithIds.put(R.id.auto_pip, 7);
        sViewsWithIds.put(R.id.allow_pip_hints, 8);
        sViewsWithIds.put(R.id.switch_auto_pip, 9);
        sViewsWithIds.put(R.id.allow_skip_intro_parent, 10);
        sViewsWithIds.put(R.id.allow_skip_intro, 11);
        sViewsWithIds.put(R.id.allow_skip_intro_hints, 12);
        sViewsWithIds.put(R.id.switch_allow_skip_intro, 13);
        sViewsWithIds.put(R.id.allow_notice_parent, 14);
        sViewsWithIds.put(R.id.allow_notice, 15);
        sViewsWithIds.put(R.id.allow_notice_hints, 16);
        sViewsWithIds.put(R.id.switch_allow_notice, 17);
        sViewsWithIds.put(R.id.grouping, 18);
        sViewsWithIds.put(R.id.currGroup, 19);
        sViewsWithIds.put(R.id.language, 20);
        sViewsWithIds.put(R.id.background_color, 21);
        sViewsWithIds.put(R.id.parent_lock, 22);
        sViewsWithIds.put(R.id.change_password, 23);
        sViewsWithIds.put(R.id.server_setting, 24);
        sViewsWithIds.put(R.id.networkTest, 25);
        sViewsWithIds.put(R.id.faq, 26);
        sViewsWithIds.put(R.id.terms_of_service, 27);
        sViewsWithIds.put(R.id.privacy_policy, 28);
        sViewsWithIds.put(R.id.feedback, 29);
        sViewsWithIds.put(R.id.npvrSettings, 30);
        sViewsWithIds.put(R.id.about, 31);
        sViewsWithIds.put(R.id.versionNumber, 32);
        sViewsWithIds.put(R.id.sign_out, 33);
    }

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root, slot 1 the toolbar binding from sIncludes, and slots 2 to 33 the
        // views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type at that slot, or construction fails with a
        // ClassCastException. The argument order follows SettingsBinding's parameters, not the
        // slots.
        super(bindingComponent, root, 0
                , (TextView) bindings[31]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[26]
                , (TextView) bindings[29]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[25]
                , (TextView) bindings[30]
                , (TextView) bindings[22]
                , (TextView) bindings[28]
                , (TextView) bindings[24]
                , (TextView) bindings[5]
                , (TextView) bindings[33]
                , (Switch) bindings[17]
                , (Switch) bindings[13]
                , (Switch) bindings[4]
                , (Switch) bindings[9]
                , (TextView) bindings[27]
                , (TextView) bindings[32]
        );
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        // Registers the toolbar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must follow the toolbarBinding assignment, because invalidateAll calls
        // toolbarBinding.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // A full invalidation here also refreshes the included toolbar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the toolbar is dirty.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the toolbar binding the same owner, so any lifecycle-aware bindings inside it
        // follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Clears this binding's flag, then runs the toolbar's pending bindings within the same
        // pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
