/*
 * Maps the pay-type dialog's view tree into seven slots and hands the six registered views to
 * PayTypeBinding, so the dialog and the screen expose the same fields. The id-to-slot map and the
 * casts match the screen's binding slot for slot, and the root FrameLayout stays in slot 0. With
 * no variables, the only state is the dirty flag cleared by each executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout that the module mapper names for PayTypeBinding: its views found by id.
 */
public class PayDialogSelectPayTypeBinding extends PayTypeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the view lands in: alipay_option in slot 1 is cast to TextView
        // and becomes alipayOption. The five others follow in the same order as PayTypeBinding's
        // parameters.
        sViewsWithIds.put(com.alnora.pay.R.id.alipay_option, 1);
        sViewsWithIds.put(com.alnora.pay.R.id.cancel_button, 2);
        sViewsWithIds.put(com.alnora.pay.R.id.confirm_button, 3);
        sViewsWithIds.put(com.alnora.pay.R.id.content_layout, 4);
        sViewsWithIds.put(com.alnora.pay.R.id.paypal_option, 5);
        sViewsWithIds.put(com.alnora.pay.R.id.price_text, 6);
    }

    public PayDialogSelectPayTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public PayDialogSelectPayTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind once the fields are set.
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
