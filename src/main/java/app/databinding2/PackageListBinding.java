/*
 * Binds the package-list layout. mapBindings fills 9 slots: the root scroll view and content
 * layout are kept here, the six list views go to BasePackageListBinding, and the included
 * toolbar's binding is wrapped. invalidateAll marks a single dirty flag and requests a rebind,
 * executeBindings clears it and flushes the toolbar, and hasPendingBindings checks the flag and
 * then the toolbar. There are no variables or observed fields to bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class PackageListBinding extends BasePackageListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits in slot 1, the content layout, not in the root at slot 0. Its binding
        // lands in slot 2, and the id-tagged views take slots 3 to 8.
        sIncludes.setIncludes(1, new String[]{"common_toolbar_normal"}, new int[]{2}, new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_package_title, 3);
        sViewsWithIds.put(R.id.base_recyclerview, 4);
        sViewsWithIds.put(R.id.base_view, 5);
        sViewsWithIds.put(R.id.additional_title, 6);
        sViewsWithIds.put(R.id.additional_recyclerview, 7);
        sViewsWithIds.put(R.id.tips, 8);
    }
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    public final CommonToolbarNormalBinding toolbarBinding;

    public PackageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PackageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows BasePackageListBinding's parameters, so the additional list (slot
        // 7) comes before the titles at slots 6 and 3. Swapping two TextView slots would raise no
        // cast error, so this order cannot be checked at runtime.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags on the root and the content layout are reset to null once mapping has placed
        // those views in the array.
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[2];
        // Registers the toolbar as a child binding so that its own rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
