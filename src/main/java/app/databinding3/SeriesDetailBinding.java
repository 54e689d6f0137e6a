/*
 * Binds a series detail screen whose layout includes a shared toolbar layout; it has no data
 * variables of its own. mapBindings fills eight slots: slot 0 is the NestedScrollView root, slot 1
 * the FrameLayout holding the include, slot 2 the toolbar's own binding, and slots 3 to 7 come
 * from ids. Invalidation, pending checks, the lifecycle owner and rebinds are each passed on to
 * toolbarBinding, so the included layout updates together with this one.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.ott.R;

public class SeriesDetailBinding extends ListItemBaseBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes records that the view in slot 1 holds one include of common_toolbar_normal,
        // whose binding is stored in slot 2. The 8 here must match the count given to mapBindings.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"common_toolbar_normal"}
            , new int[] {2}
            , new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bigPoster, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.seriesCount, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    public final NestedScrollView scrollView;
    public final FrameLayout frameLayout;

    public final CommonToolbarNormalBinding toolbarBinding;

    public long mDirtyFlags = -1L;

    public SeriesDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SeriesDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // The root and the FrameLayout are this class's own fields, so their mapping tags are
        // cleared. The toolbar is a binding rather than a view, so it is not cleared.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[2];
        // Registers this binding as the toolbar binding's parent, so the toolbar's rebind requests
        // go through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Must come after toolbarBinding is assigned, because invalidateAll calls into it and
        // would throw on null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // A dirty toolbar alone counts as pending, even when this binding's own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        // Runs the toolbar's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(toolbarBinding);
    }
}
