/*
 * Wires the notice-detail layout into NoticeDetailBinding, together with an included common
 * toolbar. mapBindings fills six slots: the root LinearLayout at 0, the toolbar binding at 1, and
 * the title, time, date and content TextViews at 2 to 5. There are no variables or observed
 * fields, so mDirtyFlags only marks a pending invalidation. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each also reach the toolbar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class NoticeDetailBindingImpl extends NoticeDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CommonToolbarNormalBinding toolbarBinding;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root at slot 0 includes common_toolbar_normal, and that binding is placed in slot 1.
        // The size 6 matches the count passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"common_toolbar_normal"}, new int[]{1}, new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        // The TextViews fill slots 2 to 5. The constructor passes them in the order 5, 4, 3, 2
        // because NoticeDetailBinding lists content first and title last.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.content, 5);
    }

    public NoticeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public NoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        // Registers the toolbar as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must follow the toolbarBinding assignment, because invalidateAll calls
        // toolbarBinding.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, so its views update in the same pass as this
        // binding.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
