/*
 * Binds a confirm dialog made of a message text, a confirm image and a cancel image, and dismisses
 * the bound Dialog when either image is clicked. Three variables feed it: enabled decides whether
 * the cancel image is shown, message fills the text, and dialog is read only at click time. Each
 * setter ORs its own bit into dirtyFlags and requests a rebind; executeBindings copies and clears
 * the flags, then updates only the views whose bits are set. Bit 0x8 marks a full refresh, which
 * also attaches both click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.zalsaro.common.BR;

public class ConfirmDialogBindingImpl extends MessageDialogBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are found by binding tags, so no id table is needed.
        sViewsWithIds = null;;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mConfirmCallback;
    @Nullable
    public final android.view.View.OnClickListener mCancelCallback;
    // runtime
    public long dirtyFlags = -1;

    public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout at 0, message at 1, confirm image at 2, cancel image at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The views were matched by binding tag, so each tag is cleared once its reference is
        // held.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.messageText.setTag(null);
        // The root layout is not a field of the base class, so this subclass keeps its own
        // reference.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mConfirmCallback = new ClickHandler(this, 1);
        mCancelCallback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; it is tested for the listeners and included in
                // both view masks below.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id is cast to its declared type, so an object of another type throws
        // ClassCastException; an unknown id returns false.
        if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x1 feeds the cancel image's visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 feeds the message text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // No view depends on the dialog bit; the dialog is read when a button is clicked.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copied once so every view written in this pass sees the same values.
        java.lang.Boolean enabled = this.mEnabled;
        java.lang.String message = this.mMessage;
        int enabledViewGONEViewVISIBLE = 0;
        boolean enabledSafeUnbox = false;

        // Mask 0x9 is the enabled bit 0x1 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(enabled)
                enabledSafeUnbox = safeUnbox(enabled);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (enabledSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(enabled) ? View.VISIBLE : View.GONE
                enabledViewGONEViewVISIBLE = ((enabledSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Listeners are attached only on a full refresh; the setters never reattach them.
                this.cancelButton.setOnClickListener(mCancelCallback);
                this.confirmButton.setOnClickListener(mConfirmCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Only the cancel image follows enabled; the confirm image keeps its layout
                // visibility.
                this.cancelButton.setVisibility(enabledViewGONEViewVISIBLE);
        }
        // Mask 0xa is the message bit 0x2 plus full refresh 0x8. Example: after only setMessage,
        // flags are 0x2, so the text updates while visibility and listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // dialog
        android.app.Dialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // Both buttons dismiss the dialog the same way; a null dialog makes either click do
        // nothing, and any other source id is ignored.
        switch(sourceId) {
            case 1: {
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): message
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(enabled) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(enabled) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
