/*
 * Drives a language-picker screen whose title bar is an included AccountSettingBinding. The radio
 * buttons are only located and handed to the base class; the values pushed are the activity and a
 * fixed title. setActivity stores the activity and sets a dirty bit. executeBindings clears the
 * bits under the lock, passes the activity and, on a full rebind, title text and visibility to the
 * included binding, then runs that binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the included binding, so the pair stays in step.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class LanguageBinding extends BaseGenderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 holds an include of tablet_mine_activity_top_container whose binding
        // goes into slot 2.
        sIncludes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, new int[]{2},
                new int[]{R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.language_en, 4);
        sViewsWithIds.put(R.id.language_id, 5);
        sViewsWithIds.put(R.id.language_it, 6);
        sViewsWithIds.put(R.id.language_ch, 7);
        sViewsWithIds.put(R.id.language_my, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LanguageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 and 1 are found by tag, 2 comes from the include, and 3–8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    public LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; onFieldChange treats slot 0 as the included top
        // container.
        super(bindingComponent, root, 1
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.RadioGroup) bindings[3]
                , (tablet.mine.binding.AccountSettingBinding) bindings[2]
        );
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Marks topContainer as contained by this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own views refresh in the same pass.
        topContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopContainerChanged((tablet.mine.binding.AccountSettingBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onTopContainerChanged(tablet.mine.binding.AccountSettingBinding topContainer, int fieldId) {
        // Only BR.visible is claimed: it sets bit 0x1 and returns true. Any other field id returns
        // false.
        if (fieldId == BR.visible) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = this.activity;

        // 0x6 matches activity-set or full rebind. After setActivity the flags are 0x2, so the
        // activity is passed on and the title block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // Title text and visibility are constants, so they are written only on a full rebind
        // (0x4); this screen sets visible to true.
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setVisible(true);
            this.topContainer.setText(getRoot().getResources().getString(R.string.setting_language));
        }
        // Runs last, after the included binding's variables are set, so its pass sees them. It
        // also runs when only 0x1 is set and neither branch above matches.
        executeBindingsOn(topContainer);
    }

    // Pending rebind bits: 0x1 top container changed, 0x2 activity set, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
