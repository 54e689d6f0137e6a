/*
 * Binds a layout rooted in a LinearLayout with nine id-mapped views and one included toolbar
 * layout, and passes them to ProfileBinding. The toolbar's binding is the only child: it is
 * registered as contained, and invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to it. No variables are bound, so executeBindings writes nothing to this layout's
 * own views and only flushes the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.home.R;

import com.zalsaro.common.BR;

public class ProfileAboutBinding extends ProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 11 matches the binding slots; setIncludes says the root (slot 0) contains the
        // common_toolbar_normal layout, whose binding lands in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"common_toolbar_normal"}, new int[]{1}, new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        // Slots 2 to 10 hold the id-mapped views; their indices must match the casts passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put (R.id.avatar, 2);
        sViewsWithIds.put (R.id.name, 3);
        sViewsWithIds.put (R.id.office, 4);
        sViewsWithIds.put (R.id.aboutTitle, 5);
        sViewsWithIds.put (R.id.about, 6);
        sViewsWithIds.put (R.id.aboutGroup, 7);
        sViewsWithIds.put (R.id.relatedParent, 8);
        sViewsWithIds.put (R.id.relatedCount, 9);
        sViewsWithIds.put (R.id.relatedRecyclerView, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ProfileAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root, 11, includes, sViewsWithIds));
    }
    public ProfileAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0 is the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (Group) bindings[7]
            , (TextView) bindings[5]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[10]
            , (CommonToolbarNormalBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag (null);
        // Makes this binding the container of the toolbar binding, so rebinds the toolbar requests
        // are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag; the toolbar is invalidated too, so both layouts
                // rebind together.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings is what
        // flushes it.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged ((CommonToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(CommonToolbarNormalBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and reports true; for example, flags
        // 0 become 0x1. Any other field id returns false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock first, then the toolbar's pending bindings run.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
