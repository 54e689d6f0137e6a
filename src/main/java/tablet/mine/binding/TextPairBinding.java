/*
 * Binds two nullable strings to a left and a right text view inside a ConstraintLayout. Each
 * string has its own dirty bit, so changing one string rewrites only its own view. Setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them under the
 * lock.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;

public class TextPairBinding extends TextPairBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no include table and no id table, mapBindings fills slots 0 to 2 from the views
        // alone.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 right text changed, 0x2 left text changed, 0x4 full rebind. The initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TextPairBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root
            , 3, sIncludes, sViewsWithIds));
    }

    public TextPairBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 1 is the left view, slot 2 the right view and slot 0 the root; the 0 means no
        // observed fields.
        super(dataBindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two ids are accepted, the right one checked first; any other id returns false. A
        // non-String value makes the cast throw ClassCastException.
        if (BR.rightText == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (BR.leftText == variableId) {
            setLeftText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftText(@Nullable java.lang.String LeftText) {
        this.leftText = LeftText;
        synchronized(this) {
            // Sets only the left bit, so the right view is left alone on the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftText);
        super.requestRebind();
    }

    @Override
    public void setRightText(@Nullable java.lang.String RightText) {
        this.rightText = RightText;
        synchronized(this) {
            // Sets only the right bit, so the left view is left alone on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change callback is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // rightText
        java.lang.String rightText = this.rightText;
        // leftText
        java.lang.String leftText = this.leftText;

        // Mask 0x6 is the left bit plus full rebind, and 0x5 is the right bit plus full rebind.
        // Example: setLeftText("A") leaves 0x2; 0x2 & 0x6 is nonzero but 0x2 & 0x5 is zero, so
        // only the left view is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftLabel, leftText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightLabel, rightText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): rightText
        flag 1 (0x2L): leftText
        flag 2 (0x4L): null
    flag mapping end*/
}
