/*
 * Maps the PayPal web page's view tree into three slots and hands the close button and the web
 * view to PayPalWebBinding, whose final fields hold them. The root FrameLayout sits in slot 0 and
 * is only untagged. With no variables, every rebind just clears the dirty flag that invalidateAll
 * set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout that the module mapper names for PayPalWebBinding: its views found by id.
 */
public class PayActivityPaypalWebPayBinding extends PayPalWebBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // close_button fills slot 1 and is cast to ImageView, and web_view fills slot 2 and is
        // cast to WebView, in the order of PayPalWebBinding's constructor parameters. Swapping the
        // indices would fail those casts.
        sViewsWithIds.put(com.alnora.pay.R.id.close_button, 1);
        sViewsWithIds.put(com.alnora.pay.R.id.web_view, 2);
    }

    public PayActivityPaypalWebPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public PayActivityPaypalWebPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (WebView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the pass, so hasPendingBindings reports true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
