/*
 * Concrete data binding for the email-editing layout, built around an included top-container
 * layout exposed as an AccountSettingBinding. The constructor maps the view tree into seven slots,
 * hands the views to the base class and marks everything dirty. Setters and field-change callbacks
 * OR bits into mDirtyFlags under the instance lock. executeBindings takes and clears those bits,
 * then pushes a fixed title, a hidden state and the activity into the included binding before
 * running that binding's own pass.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.views.LineEditTextView;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class EditEmailBinding extends PinEditBindingBase  {


    /**
     * Seven slots match the size given to mapBindings; the entry below puts an include of
     * tablet_mine_activity_top_container inside the view at slot 1 and its binding in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIds;
    static {
        includes.setIncludes(1, new String[] {"tablet_mine_activity_top_container"}, new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.et_email, 3);
        viewIds.put(R.id.tv_get_code, 4);
        viewIds.put(R.id.et_verify, 5);
        viewIds.put(R.id.email_submit, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout container;

    public EditEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public EditEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count, giving the single slot 0 that onFieldChange maps to the
        // top container.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (LineEditTextView) bindings[3]
            , (LineEditTextView) bindings[5]
            , (FrameLayout) bindings[0]
            , (AccountSettingBinding) bindings[2]
            , (TextView) bindings[4]
            );
        this.submitContainer.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from it are
        // routed here.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        topContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
        topContainer.setLifecycleOwner(lifecycleOwner);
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
        // Only the whole-object field id marks this binding dirty; other ids return false.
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

        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setVisible(Boolean.FALSE);
            this.topContainer.setText(getRoot().getResources().getString(R.string.edit_info_email_address));
        }
        // 0x6 covers full invalidation and setActivity. For example, a lone setActivity after the
        // first bind leaves 0x2, which skips the block above and only sets the activity. A lone
        // 0x1 from onTopContainerChange passes neither test.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // Runs last, so the included binding flushes the values pushed above in the same pass.
        executeBindingsOn(topContainer);
    }
}
