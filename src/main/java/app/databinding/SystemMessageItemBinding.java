/*
 * Binds a SystemMessage to a list item: the title text, a formatted creation time, and the icon's
 * visibility, which depends on the message's showType. setMessage sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under a lock, then redraws all three views
 * if either bit was set. Because the constructor calls invalidateAll, the views are written once
 * even if no message is ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;

public class SystemMessageItemBinding extends SystemMessageItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: all four views (root, time, icon and title) come from slots 0 to 3 without an id
     * table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Only the message id is handled; other ids return false, and a value that is not a
     * SystemMessage throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.message == variableId) {
                setMessage((com.zalsaro.network.bean.SystemMessage) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public SystemMessageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, time, icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SystemMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to time, slot 3 to title and slot 2 to icon, matching the base constructor's
        // time, title, icon order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Each captured view has its tag cleared once it is held in a field.
        this.time.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMessage(@Nullable com.zalsaro.network.bean.SystemMessage Message) {
        // The value is stored first and then marked dirty under the lock, so the pass that clears
        // the bit sees the new message.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.SystemMessage message = mMessage;
        java.lang.String messageTitle = null;
        // Stays 0 when message is null, so the time shown is then DateUtils.convertLongToTime(0).
        long messageCreateTime = 0;
        boolean isTypeOne = false;
        java.lang.String javaLangStringConvertLongToTimeMessageCreateTime = null;
        // Stays null when message is null, which makes the showType test below false.
        java.lang.Integer messageShowType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.createTime
                    messageCreateTime = message.getCreateTime();
                    // read message.showType
                    messageShowType = message.getShowType();
                }


                // read com.zalsaro.common.util.DateUtils.convertLongToTime(message.createTime)
                javaLangStringConvertLongToTimeMessageCreateTime = com.zalsaro.common.util.DateUtils.convertLongToTime(messageCreateTime);


                // read message.showType == 1
                isTypeOne = java.lang.Integer.valueOf(1).equals(messageShowType);
            if((dirtyFlags & 0x3L) != 0) {
                if(isTypeOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0x3 is 0x1 | 0x2: either a new message or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, javaLangStringConvertLongToTimeMessageCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageTitle);
            // For example, showType 1 hides the icon with GONE, which also frees its layout space;
            // showType 2, or null from a missing message, shows it.
            this.icon.setVisibility(((isTypeOne) ? View.GONE : View.VISIBLE));
        }
    }
    // dirty flags: 0x1 message changed, 0x2 full rebind, 0x4/0x8 show type branch
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
