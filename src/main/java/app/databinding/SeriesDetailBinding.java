/*
 * Maps a series detail layout and binds no data to it. A NestedScrollView root holds a FrameLayout
 * containing an included toolbar, plus a poster, title, count, description, guideline, top info
 * block and RecyclerView. The toolbar is a separate binding, so invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to it after handling this binding's single
 * flag. The constructor must map and link the toolbar before it calls invalidateAll, since
 * invalidateAll calls into the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalsaro.common.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class SeriesDetailBinding extends SeriesDetailBindingBase  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots. The include is declared on slot 1, the FrameLayout, so the
        // toolbar binding lands in slot 2 with the common_toolbar_normal layout.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] {"common_toolbar_normal"},
                new int[] {2},
                new int[] {R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        // The remaining views are found by id into slots 3 to 9.
        sViewsWithIds.put(com.zalsaro.home.R.id.topInfo, 3);
        sViewsWithIds.put(com.zalsaro.home.R.id.bigPoster, 4);
        sViewsWithIds.put(com.zalsaro.home.R.id.title, 5);
        sViewsWithIds.put(com.zalsaro.home.R.id.seriesCount, 6);
        sViewsWithIds.put(com.zalsaro.home.R.id.description, 7);
        sViewsWithIds.put(com.zalsaro.home.R.id.textEndLine, 8);
        sViewsWithIds.put(com.zalsaro.home.R.id.recyclerView, 9);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final CommonToolbarNormalBinding toolbarBinding;

    public SeriesDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SeriesDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (bigPoster, description, recyclerView,
        // seriesCount, textEndLine, title, topInfo), so the slot indexes appear shuffled.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Only the scroll view and the frame carry binding tags to clear.
        this.scrollView.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[2];
        // Registered as contained, so the toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also resets the toolbar, so the next pass rebinds it.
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
        // Pending toolbar work makes this binding pending too, even when its own flag is clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's bindings are the only work in this pass beyond clearing the flag.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
