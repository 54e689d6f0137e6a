/*
 * Binds a swipe-refresh dialog whose top bar is an included layout with its own binding. The
 * dialog variable is stored here and handed on to the included binding, which is also disabled and
 * given a notification title string on a full invalidate. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the included binding. Each executeBindings pass ends by
 * running that binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;
import com.zalsaro.home.R;

public class SwipeDialogBindingImpl extends SwipeDialogBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // There are five slots in all. setIncludes records that the view in slot 1 contains the
        // top container layout, whose binding goes into slot 2.
        includes = new IncludedLayouts(5);
        includes.setIncludes(1,
                new String[]{"tablet_dialog_top_container"},
                new int[]{2},
                new int[]{R.layout.tablet_dialog_top_container});
        // Slots 3 and 4 are found by id; slots 0 and 1 are found by their tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_refresh, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * Bit 1 means the included binding reported a change, bit 2 means the dialog was set, and bit
     * 4 means a full invalidate.
     */
    public long pendingFlags = -1L;

    public SwipeDialogBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 5, includes, viewsWithIds));
    }

    public SwipeDialogBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // below handles.
        super(
                bindingComponent,
                root,
                1,
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (com.zalsaro.common.views.SwipeRefreshLayout) bindings[3],
                (MessageDialogBinding) bindings[2]);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        // Makes this binding the container of the included one, so a rebind requested by the
        // included binding is routed through this one.
        setContainedBinding(this.tabletDialogTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well.
        tabletDialogTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (tabletDialogTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        tabletDialogTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((android.app.Dialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTabletTopChanged((MessageDialogBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onTabletTopChanged(MessageDialogBinding TabletTop, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1 and returns true; a change to a single
        // field returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared under the lock, so changes that arrive during the pass set
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        android.app.Dialog dialog = mDialog;

        // Only a full invalidate (bit 4) applies the fixed enabled state and message; setting the
        // dialog alone does not repeat them. The message is read from the resources of the root
        // view's context.
        if ((dirtyFlags & 0x4L) != 0) {
            tabletDialogTop.setEnabled(Boolean.FALSE);
            tabletDialogTop.setMessage(getRoot().getResources().getString(R.string.notification_title));
        }
        // Mask 0x6 covers the dialog and invalidate bits. Example: after construction the flags
        // are 4; setDialog adds 2, making 6, so both blocks run. A later setDialog on its own
        // gives 2, so only this block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            tabletDialogTop.setDialog(dialog);
        }
        // This runs on every pass whatever bits are set, so the included binding applies its
        // pending changes now, including the values just pushed into it.
        executeBindingsOn(tabletDialogTop);
    }
}
