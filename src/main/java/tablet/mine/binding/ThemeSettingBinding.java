/*
 * Binds the theme setting screen. It maps seven slots, passes three radio buttons, their group, a
 * frame and the included top container to RadioFormBindingBase, and pushes a title, a visibility
 * and the activity into the included binding. dirtyFlags is shared under a lock by the setters and
 * executeBindings: 0x1 marks a change reported by the included binding, 0x2 a new activity, and
 * 0x4 a full invalidation. executeBindings clears the word, applies only the parts whose bits were
 * set, and finishes by executing the included binding.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class ThemeSettingBinding extends RadioFormBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Seven slots: 0 a frame, 1 the root constraint layout, 2 the included top container, and
        // 3 to 6 the radio group and buttons found by id.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, new int[]{2}, new int[]{R.layout.tablet_mine_activity_top_container});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.radio_group, 3);
        viewIds.put(R.id.dark, 4);
        viewIds.put(R.id.light, 5);
        viewIds.put(R.id.radio_auto, 6);
    }

    public final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long dirtyFlags = -1L;

    public ThemeSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public ThemeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio buttons are passed in slot order 4, 5, 6, with the frame (0) and group (3)
        // placed between them to match the parent constructor.
        super(bindingComponent, root, 1, (RadioButton) bindings[4], (RadioButton) bindings[5], (FrameLayout) bindings[0], (RadioButton) bindings[6], (RadioGroup) bindings[3], (AccountSettingBinding) bindings[2]);
        typeContainer.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        // Registers the included binding so its changes arrive at onFieldChange as localFieldId 0.
        setContainedBinding(includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits, leaving only 0x4.
            dirtyFlags = 4L;
        }
        // The included binding is invalidated too, so it rebinds on its next execution.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false.
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(android.app.Activity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // OR keeps bits already pending, so a full invalidation that is waiting still runs.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopContainerChanged((AccountSettingBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onTopContainerChanged(AccountSettingBinding TopContainer, int fieldId) {
        // Only the BR._all notification marks this binding dirty; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes data with the same lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.app.Activity Activity = this.activity;
        // Runs only after a full invalidation. Example: the constructor leaves 0x4, so the title
        // is set and setVisible receives TRUE; a later setActivity alone gives 0x2 and skips this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {
            includedBinding.setVisible(Boolean.TRUE);
            includedBinding.setText(getRoot().getResources().getString(R.string.setting_background_color));
        }
        // Passes the activity on a new activity or a full invalidation: 0x2 & 0x6 and 0x4 & 0x6
        // are both nonzero, while 0x1 alone gives 0.
        if ((dirtyFlags & 0x6L) != 0) {
            includedBinding.setActivity(Activity);
        }
        // Runs the included binding's pending work in this pass, after the values above are set on
        // it.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

}
