/*
 * Binds a layout made of an included common toolbar, an emailAddress view and a get_pin view under
 * a root LinearLayout. Construction maps the view tree into four slots, passes the two TextViews
 * to TwoTextViewBinding, and keeps the root and the toolbar binding here. With no bound variables,
 * executeBindings only clears dirtyFlags and runs the toolbar binding. hasPendingBindings reports
 * work if this binding's flag or the toolbar's own state is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class EmailPinBinding extends TwoTextViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include found inside it, and slots 2 and 3 the
        // emailAddress and get_pin views from viewIds.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"common_toolbar_normal"},
            new int[] {1},
            new int[] { com.zalsaro.common.R.layout.common_toolbar_normal});
        viewIds = new SparseIntArray();
        viewIds.put(com.alnora.mobile.mine.R.id.emailAddress, 2);
        viewIds.put(com.alnora.mobile.mine.R.id.get_pin, 3);
    }


    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CommonToolbarNormalBinding toolbarBinding;

    // dirty flag
    public long dirtyFlags = -1L;
    public EmailPinBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIds));
    }
    public EmailPinBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // emailAddress (slot 2) becomes firstText and get_pin (slot 3) becomes secondText.
        super(bindingComponent, view, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping. setRootTag then stores this binding on the
        // view so it can be looked up from it later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flag is read under the lock; the toolbar is asked outside it, and only when the
        // flag is zero.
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
        // The toolbar is invalidated before requestRebind, so the scheduled pass, which runs it
        // through executeBindingsOn, finds it dirty as well.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
