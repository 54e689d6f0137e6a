/*
 * Binds the profile editing layout. It maps an avatar image, a nickname text and two action texts
 * into the base fields, and includes the common normal toolbar as a nested binding. It declares no
 * variables, so its own dirty flag only tracks whether a rebind was asked for. Invalidation,
 * pending checks, the lifecycle owner and execution are each forwarded to the toolbar binding.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class ProfileEditBinding extends AvatarBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the toolbar include at 1 attached under slot 0, and four
        // id-tagged views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[] {"common_toolbar_normal"}, new int[] {1}, new int[] {R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.nickname, 3);
        sViewsWithIds.put(R.id.sure, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }

    // views
    public final CommonToolbarNormalBinding toolbarBinding;
    public final LinearLayout rootLayout;

    /**
     * Starts at -1 (all dirty) until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public ProfileEditBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ProfileEditBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numeric order, so
        // reordering either side changes which view each field gets.
        super(
                bindingComponent,
                root,
                0,
                (RoundedImageView) bindings[2],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4]);
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        // Makes this binding the container of the toolbar binding so the two are linked for
        // rebinding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Together with the reset to 0x1, this makes both this binding and the toolbar rebind on
        // the next pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing.
        Boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // With no variables, executing only clears the flag and then runs the toolbar's pending
        // bindings immediately.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

}
