/*
 * Binds a dialog layout whose root LinearLayout holds an included common toolbar plus avatar,
 * nickname, sure and cancel views. The short constructor maps the inflated tree into a six-slot
 * array. The long one hands the plain views to AvatarInfoBinding and keeps the root and the
 * toolbar binding. No variables are bound, so a rebind only runs the toolbar binding. dirtyFlags,
 * guarded by the instance lock, is the state shared by the pending check, invalidate and execute
 * steps.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class AvatarDialogBinding extends AvatarInfoBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Six slots: 0 is the root, 1 the included toolbar, 2 to 5 the views keyed in viewIds.
        // setIncludes(0, ...) records that the toolbar include sits inside the view at slot 0 and
        // that its binding goes into slot 1.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, 
            new String[] {"common_toolbar_normal"},
            new int[] {1},
            new int[] { com.zalsaro.common.R.layout.common_toolbar_normal});
        viewIds = new SparseIntArray();
        viewIds.put(com.alnora.mobile.mine.R.id.avatar, 2);
        viewIds.put(com.alnora.mobile.mine.R.id.nickname, 3);
        viewIds.put(com.alnora.mobile.mine.R.id.sure, 4);
        viewIds.put(com.alnora.mobile.mine.R.id.cancel, 5);
    }


    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CommonToolbarNormalBinding toolbarBinding;

    // dirty flag
    public long dirtyFlags = -1L;
    public AvatarDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewIds));
    }
    public AvatarDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the superclass in the order 2, 5, 3, 4, which by viewIds is avatar, cancel,
        // nickname, sure. A view of another type at one of those ids makes the cast throw
        // ClassCastException. Zero local fields, since nothing here is observed.
        super(bindingComponent, view, 0
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        // Marking the toolbar as contained ties its rebinding to this binding, whose
        // executeBindings runs it.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Field initializers have set dirtyFlags to -1 by now; this replaces it with 0x1 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists for this layout, so every id is accepted, the value is dropped and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
