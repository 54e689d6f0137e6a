/*
 * Binds a refreshable list screen that embeds a toolbar layout: the constructor maps four slots,
 * passes the list and refresh views to RefreshListBinding, and keeps the included toolbar's own
 * binding as a child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to that child, so the toolbar's bindings run whenever this screen's do. This
 * binding has no variables of its own, so its flag only marks a pending pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.R;

public class RefreshToolbarBinding extends RefreshListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include belongs to the view in slot 0, the root, and its binding goes into slot 1;
        // the layout id comes from the common module's R while the two view ids come from the
        // app's R.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_normal"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalsaro.ott.R.id.swipeRefresh, 2);
        sViewsWithIds.put(com.zalsaro.ott.R.id.recyclerView, 3);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // Raw Bindings
    public RefreshToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RefreshToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[2]
        );
        // The child must be assigned before invalidateAll below, which calls
        // mboundView1.invalidateAll and would fail on a null field.
        this.mboundView1 = (com.zalsaro.common.databinding.CommonToolbarNormalBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass counts as pending for the whole screen, even when this binding's
        // own flag is 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final com.zalsaro.common.databinding.CommonToolbarNormalBinding mboundView1;
}
