/*
 * Binds a chat layout made of an included common toolbar, a title, an online state, a recycler, a
 * comment input and a send view. The short constructor maps the inflated tree into a seven-slot
 * array, and the array constructor passes six of those views to the base class. A bit mask tracks
 * pending work: invalidateAll and toolbar changes set bits, and executeBindings clears them and
 * then flushes the toolbar's pending bindings. The lifecycle owner and invalidation also go down
 * to the toolbar, so both rebind together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.BR;

public class ChatBinding extends BaseTextRecyclerBinding {

    /**
     * The include is registered on slot 0, the root, and mapBindings places the
     * common_toolbar_normal binding in slot 1. The array has 7 slots in all.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to array slots 2 to 6 so that mapBindings can fill the rest of the
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"common_toolbar_normal"}, new int[] {1}, new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.onlineState, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.editComment, 5);
        sViewsWithIds.put(R.id.send, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Walks the inflated root with the two static tables and collects the root, the toolbar
     * binding and the five id views into a 7-element array.
     */
    public ChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the base constructor's order: slot 5 (editComment) goes first, slot 2
     * (title) fifth and slot 1 (the toolbar) last. The count 1 is the single observed local field,
     * which onFieldChange handles as id 0.
     */
    public ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (CommonToolbarNormalBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root. setRootTag then attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        // Makes this binding the parent of the toolbar binding, so rebind requests from the
        // toolbar go through this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Runs after the all-ones field initializer, so the mask ends at 0x2 and a first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it, so a pending toolbar bit 0x1 is
                // dropped. The toolbar is then invalidated directly.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local mask is read under the lock. If the mask is 0, a pending toolbar binding
        // can still make the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((CommonToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(CommonToolbarNormalBinding toolbarBinding, int fieldId) {
        // Only a BR._all change sets bit 0x1. A change to a single property returns false and
        // leaves the mask unchanged.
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
        // The mask is cleared before the toolbar runs, so bits set during that run stay set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding sets no view values of its own. Its only bind step is to run the toolbar's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
