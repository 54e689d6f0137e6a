/*
 * Binds the forgot-password screen. It maps fourteen view slots and passes the inputs, radio
 * buttons and included top container to AbstractForgetPasswordBinding. It then pushes a title, a
 * visibility and the activity into the top container. One dirtyFlags word, locked on this, is
 * shared by the setters and executeBindings: 0x1 means the top container reported a change, 0x2
 * that the activity changed, and 0x4 a full invalidation. executeBindings reads and clears the
 * word and applies only the parts whose bits are set.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class ForgetPasswordBinding extends AbstractForgetPasswordBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Fourteen slots: 0 the root frame, 1 the inner constraint layout, 2 the included top
        // container, and 3 to 13 the views located by id.
        includes = new ViewDataBinding.IncludedLayouts(14);
        // The included layout's binding is placed in slot 2.
        includes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, new int[]{2}, new int[]{R.layout.tablet_mine_activity_top_container});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.type_container, 3);
        viewIds.put(R.id.radio_group, 4);
        viewIds.put(R.id.forget_pw_phone, 5);
        viewIds.put(R.id.forget_pw_email, 6);
        viewIds.put(R.id.phone_container, 7);
        viewIds.put(R.id.tv_area, 8);
        viewIds.put(R.id.et_phone, 9);
        viewIds.put(R.id.et_email, 10);
        viewIds.put(R.id.tv_get_code, 11);
        viewIds.put(R.id.et_verify, 12);
        viewIds.put(R.id.tv_submit, 13);
    }

    public final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long dirtyFlags = -1L;

    public ForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    public ForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the parent constructor's parameters, not by slot number.
        // Email (10) comes before phone (9), and the email radio (6) before the phone radio (5).
        super(bindingComponent, root, 1, (EditText) bindings[10], (EditText) bindings[9], (EditText) bindings[12], (RadioButton) bindings[6], (RadioButton) bindings[5], (FrameLayout) bindings[0], (LinearLayout) bindings[7], (RadioGroup) bindings[4], (AccountSettingBinding) bindings[2], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[13], (LinearLayout) bindings[3]);
        rootFrame.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        // Makes the included binding a child, so its notifications arrive in onFieldChange as
        // localFieldId 0.
        setContainedBinding(topContainer);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits rather than adding to them.
            dirtyFlags = 4L;
        }
        // The included binding is invalidated too, so it rebinds on its next execution.
        topContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted; for any other id nothing is stored and false is returned.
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
            // OR keeps any bits already pending; observers of this binding are then notified of
            // the activity change.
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
        // Only the BR._all notification marks this binding dirty; other field ids
        // return false.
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
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are taken, so an activity set before this point is applied in this
        // pass.
        android.app.Activity Activity = this.activity;
        // Runs on full invalidation only; the title and visibility are not rewritten when only the
        // activity changed.
        if ((dirtyFlags & 0x4L) != 0) {
            topContainer.setVisible(Boolean.TRUE);
            topContainer.setText(getRoot().getResources().getString(R.string.forgot_navigation_title));
        }
        // The mask 0x6 covers both the activity bit and full invalidation. Example: after
        // setActivity alone the word is 0x2, so 0x2 & 0x4 is 0 and the title is skipped, while 0x2
        // & 0x6 is 0x2 and the activity is passed on. After construction the word is 0x4, so both
        // branches run with whatever activity is set, possibly null.
        if ((dirtyFlags & 0x6L) != 0) {
            topContainer.setActivity(Activity);
        }
        // Executes the included binding in the same pass so that the values just set take effect.
        ViewDataBinding.executeBindingsOn(topContainer);
    }

}
