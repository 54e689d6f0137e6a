/*
 * Shows one notification message: its create date, title and content go into three TextViews,
 * below an included toolbar that has its own binding. setMessage, or setVariable with BR.message,
 * stores the message and raises bit 0x2. invalidateAll raises 0x4 and also invalidates the
 * toolbar, and a whole-object change reported by the toolbar raises 0x1. executeBindings snapshots
 * and clears the bits, updates the texts only when 0x2 or 0x4 is set, and then always runs the
 * toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalsaro.common.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

import com.zalsaro.common.BR;

public class NotificationDetailBinding extends NotificationBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots: 0 the root, 1 titleView, 3 contentView, 4 the included toolbar
        // binding and 5 the id-mapped message_type view. Slot 2 is a tagged TextView passed to the
        // base.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"common_toolbar_normal"},
                new int[] {4},
                new int[] {R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalsaro.home.R.id.message_type, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView contentView;

    public NotificationDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public NotificationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange treats local field 0 as the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (CommonToolbarNormalBinding) bindings[4]
            );
        // Clears the binding tags of the views that were found by tag.
        this.primaryText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[3];
        this.contentView.setTag(null);
        // Links the toolbar binding as contained in this one, so that its rebinds go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate-all, and on its own it makes executeBindings rewrite every
                // text.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work makes this binding report pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.message is accepted; other ids return false and leave mMessage as it was.
        if (BR.message == variableId) {
            setMessage((com.zalsaro.network.bean.NotificationData.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.zalsaro.network.bean.NotificationData.Message Message) {
        // A null message is allowed, and the next pass then writes null to all three texts.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CommonToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(CommonToolbarNormalBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) raises bit 0x1 and returns true; a change to a
        // single property of the toolbar returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTitle = null;
        java.lang.String messageContent = null;
        java.lang.String messageCreateDate = null;
        com.zalsaro.network.bean.NotificationData.Message message = mMessage;

        // Mask 0x6 is message (0x2) plus invalidate-all (0x4) and leaves out the toolbar bit 0x1.
        // Example: flags of 0x1 give 0x1 & 0x6 = 0, so the texts stay as they are and only the
        // toolbar is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            if (message != null) {
                // read message.title
                messageTitle = message.getTitle();
                // read message.content
                messageContent = message.getContent();
                // read message.createDate
                messageCreateDate = message.getCreateDate();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // primaryText shows the create date, titleView the title and contentView the content;
            // with no message all three become null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, messageCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, messageContent);
        }
        // Called on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
