/*
 * Concrete data binding for the settings layout. The constructor maps seventeen views, hands
 * sixteen of them plus the included top-container binding to the base class, then marks everything
 * dirty. setActivity, field changes from the included binding and invalidateAll each set a bit
 * under the instance lock. executeBindings clears those bits and, depending on them, passes FALSE
 * to the included binding's setVisible, gives it a title string and the activity, then runs its
 * own pass.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.views.LineTextView;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

/**
 * Binding for the settings screen, which drives an included AccountSettingBinding. Dirty bits: 0x1
 * is a top-container field change, 0x2 is the activity, and 0x4 is full invalidation.
 */
public class SettingBinding extends SettingsBindingBase  {


    /**
     * Seventeen slots match mapBindings; the include entry places the top-container layout inside
     * the view at slot 1 and its AccountSettingBinding in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray viewIds;
    static {
        includes.setIncludes(1, new String[] {"tablet_mine_activity_top_container"}, new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.about, 3);
        viewIds.put(R.id.parental_control, 4);
        viewIds.put(R.id.change_pw, 5);
        viewIds.put(R.id.language, 6);
        viewIds.put(R.id.background, 7);
        viewIds.put(R.id.allow_notice_parent, 8);
        viewIds.put(R.id.allow_notice, 9);
        viewIds.put(R.id.allow_notice_hints, 10);
        viewIds.put(R.id.switch_allow_notice, 11);
        viewIds.put(R.id.sign_out_btn, 12);
        viewIds.put(R.id.allow_traffic_parent, 13);
        viewIds.put(R.id.allow_traffic, 14);
        viewIds.put(R.id.me_main_setting_allow_traffic, 15);
        viewIds.put(R.id.switch_allow_traffic, 16);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout container;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    public SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local-field count 1 reserves slot 0, the slot that onFieldChange routes to
        // onTopContainerChange.
        super(bindingComponent, root, 1
            , (LineTextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[13]
            , (LineTextView) bindings[7]
            , (LineTextView) bindings[5]
            , (LineTextView) bindings[6]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[15]
            , (LineTextView) bindings[4]
            , (TextView) bindings[12]
            , (Switch) bindings[11]
            , (Switch) bindings[16]
            , (AccountSettingBinding) bindings[2]
            );
        this.frameContainer.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from it are
        // routed here.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        // Invalidated too, so its values are rebuilt in the same pass through executeBindingsOn.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding counts as pending here even when this binding's own flags are
        // 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the activity variable id is accepted; any other id returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopContainerChange((AccountSettingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopContainerChange(AccountSettingBinding topContainerBinding, int fieldId) {
        // Only the whole-object id BR._all sets 0x1; any other field id returns false and leaves
        // the flags alone.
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
        Activity activity = this.activity;

        // Runs only on full invalidation, so the fixed text and visibility are pushed once per
        // invalidateAll, not on every activity change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includedBinding.setVisible(Boolean.FALSE);
            this.includedBinding.setText(getRoot().getResources().getString(R.string.setting_about_network_diagnostics));
        }
        // Flags of 0x2 skip the block above and only pass the new activity, while a lone 0x1 runs
        // neither block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedBinding.setActivity(activity);
        }
        // Runs unconditionally, so a top-container change that set only 0x1 is still flushed here.
        executeBindingsOn(includedBinding);
    }
}
