/*
 * Binds a header with close and share buttons. Each setter stores a value, sets a bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes the flags and writes only the
 * changed values into the views. The enabled value decides whether the close button is visible,
 * the title fills the text view, and both buttons finish the stored activity when clicked. Click
 * listeners are attached only on a pass where the invalidate-all bit is set, and the constructor
 * sets that bit through invalidateAll.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;

public class ActivityCloseBindingImpl extends ActivityCloseBinding implements callback.ClickHandler.Listener {

    /**
     * There are no included layouts and no id table, so mapBindings finds every bound view by its
     * tag.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback2;
    @Nullable
    public final android.view.View.OnClickListener clickCallback1;

    /**
     * mapBindings walks the root and fills a four-slot array: slot 0 is the root layout, 1 the
     * title, 2 the share button and 3 the close button.
     */
    public ActivityCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then marks the
        // root with this binding.
        this.closeButton.setTag(null);
        this.shareButton.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback2 = new callback.ClickHandler(this, 2);
        // Each handler carries a source id, 2 for the close button and 1 for the share button, and
        // _internalCallbackOnClick switches on that id.
        this.clickCallback1 = new callback.ClickHandler(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with 0x8 so the first pass runs every step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any pending single bits; this loses nothing,
        // because each mask in executeBindings also includes 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    /**
     * Returns true when the id matches one of the three variables and the value has gone to its
     * setter. Any other id leaves all state untouched and returns false, and a value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.enabled == variableId) {
                setEnabled((Boolean) variable);
            }
            else if (BR.title == variableId) {
                setTitle((String) variable);
            }
            else if (BR.activity == variableId) {
                setActivity((Activity) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value and sets its own bit under the lock, so the bit cannot slip
     * between executeBindings reading the flags and clearing them. It then notifies observers of
     * that property and schedules a rebind.
     */
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, but no mask in executeBindings contains it. The activity is read only when a
     * button is clicked, so a new activity takes effect on the next click.
     */
    public void setActivity(@Nullable Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * localFieldCount is 0, so no observed field exists to match and the method returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A setter called during binding therefore
        // sets a fresh bit and triggers another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so every view in this pass sees the same values.
        java.lang.Boolean enabled = this.enabled;
        java.lang.String title = this.title;
        int enabledVisibleGone = 0;

        // 0x9 is the enabled bit plus invalidate-all. For example, setEnabled(null) sets 0x1,
        // safeUnbox turns null into false, and the close button becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidBoolean(enabled)
                boolean androidBooleanEnabled = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidBooleanEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidBoolean(enabled) ? View.VISIBLE : View.GONE
                enabledVisibleGone = ((androidBooleanEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the invalidate-all bit attaches listeners, so they are set on the first pass or
        // after invalidateAll, not on each value change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(clickCallback2);
            this.shareButton.setOnClickListener(clickCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.closeButton.setVisibility(enabledVisibleGone);
        }
        // 0xa is the title bit plus invalidate-all. After setTitle alone, dirtyFlags is 0x2, 0x2 &
        // 0xa is nonzero, and only the text is updated.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    /**
     * Both ids finish the stored activity when it is non-null; with no activity set, a click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                android.app.Activity activity = this.activity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                android.app.Activity activity = this.activity;
                if ((activity) != (null)) {
                    activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): enabled is false, View.GONE
        flag 5 (0x20L): enabled is true, View.VISIBLE
    flag mapping end*/
}
