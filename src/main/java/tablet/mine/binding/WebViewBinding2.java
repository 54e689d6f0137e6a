/*
 * Binds a screen whose root LinearLayout contains an included common toolbar and a WebView, with
 * no variables of its own. The WebView goes to the WebViewBinding base, while the toolbar binding
 * and the root are held here. invalidateAll sets the single flag and invalidates the toolbar;
 * executeBindings clears the flag and runs the toolbar's pending work.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class WebViewBinding2 extends WebViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Three slots: 0 is the root holding the include, 1 the toolbar binding, and 2 the WebView
        // found by id.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, 
            new String[] {"common_toolbar_normal"},
            new int[] {1},
            new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.web_view, 2);
    }
    // views
    @NonNull
    public final CommonToolbarNormalBinding toolbarBinding;
    @NonNull
    public final android.widget.LinearLayout webContainer;

    public WebViewBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed here, and onFieldChange returns false for any call.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        // The toolbar is linked to this binding as its container before the root is tagged and the
        // first invalidation runs.
        setContainedBinding(this.toolbarBinding);
        this.webContainer = (android.widget.LinearLayout) bindings[0];
        this.webContainer.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer and leaves only bit 0x1 set.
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
        // Pending toolbar work counts, since executeBindings runs it through executeBindingsOn.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to do.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared unread, because no view in this class depends on it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
