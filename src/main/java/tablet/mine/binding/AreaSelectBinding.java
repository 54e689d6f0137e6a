/*
 * Binds a layout made of a root FrameLayout, a ConstraintLayout holding an included top-container
 * layout, and a RecyclerView, and drives the included AccountSettingBinding from one variable, the
 * activity. Setters and child-change callbacks set bits in mDirtyFlags under a lock.
 * executeBindings later takes and clears those bits, pushes the title, visibility and activity
 * into the included binding, and then runs that binding's pending work. invalidateAll runs at the
 * end of construction and marks everything, so the first pass sets the title.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

public class AreaSelectBinding extends RecyclerListBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Four slots: 0 is the root, 1 the ConstraintLayout that contains the include, 2 the
        // included binding, and 3 the RecyclerView matched by id.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, 
            new String[] {"tablet_mine_activity_top_container"},
            new int[] {2},
            new int[] {com.zalsaro.tablet_mine.R.layout.tablet_mine_activity_top_container});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.rv_area, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AreaSelectBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-slot array, which the next
        // constructor casts into typed fields by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public AreaSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included binding,
        // which is the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (AccountSettingBinding) bindings[2]
            );
        this.listFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarItem);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so construction ends with only bit 0x4 set
        // instead of all bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own views rebind when
        // executeBindingsOn reaches it.
        toolbarItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (toolbarItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity id is accepted; any other id returns false and stores nothing. A
        // non-null value that is not an Activity fails the cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBindingChanged((AccountSettingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBindingChanged(AccountSettingBinding includedBinding, int fieldId) {
        // Only a whole-object change (BR._all) is recorded, as bit 0x1; any other field id returns
        // false and leaves the flags alone.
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
        // The flags are taken and cleared in one locked step, so a setter running meanwhile sets
        // bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = this.activity;
        if ((dirtyFlags & 0x4L) != 0) {
                this.toolbarItem.setVisible(true);
                this.toolbarItem.setText(((((getRoot()).getResources()).getString(com.zalsaro.tablet_mine.R.string.area_title))));
        }
        // Mask 0x6 matches either setActivity (0x2) or invalidateAll (0x4). Example: after only
        // setActivity the flags are 0x2, so the title block above is skipped but the activity is
        // still pushed.
        if ((dirtyFlags & 0x6L) != 0) {
                this.toolbarItem.setActivity(activity);
        }
        // This runs the included binding's own pending work now, after its inputs have been set
        // above.
        executeBindingsOn(toolbarItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarItem
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
