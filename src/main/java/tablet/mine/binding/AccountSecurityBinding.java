/*
 * Binds the account-and-security screen. It maps five view slots, hands two rows and the included
 * top container to TextPairBinding2, and sets the top container's title and visibility. One
 * dirtyFlags word, locked on this, is shared by invalidateAll, the change callback and
 * executeBindings. Bit 0x1 marks a change reported by the top container and bit 0x2 a full
 * invalidation. executeBindings writes the title and hides the container only when 0x2 is set, and
 * every run ends by executing the included binding.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class AccountSecurityBinding extends TextPairBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Five binding slots: 0 the card root, 1 the content layout, 2 the included top container,
        // 3 and 4 the two rows found by id.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 contains the top container layout, and its binding is placed in slot 2.
        includes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, new int[]{2}, new int[]{R.layout.tablet_mine_activity_top_container});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.parent_lock, 3);
        viewIds.put(R.id.change_password, 4);
    }

    public final CardView accountCard;
    public final LinearLayout contentLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    public long dirtyFlags = -1L;

    public AccountSecurityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public AccountSecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fieldCount 1 is the single observed field, the included binding, which is reported as
        // localFieldId 0 in onFieldChange. Slot 4 (change_password) is passed before slot 3
        // (parent_lock).
        super(bindingComponent, root, 1, (TextView) bindings[4], (TextView) bindings[3], (AccountSettingBinding) bindings[2]);
        accountCard = (CardView) bindings[0];
        accountCard.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        // Registers the included binding as a child so that its notifications reach onFieldChange.
        setContainedBinding(includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full invalidation replaces any pending bits with 0x2.
            dirtyFlags = 2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so nothing is stored and any id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopContainerChanged((AccountSettingBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only the BR._all notification marks this binding dirty. Other field ids return
     * false and do not trigger a rebind.
     */
    public final boolean onTopContainerChanged(AccountSettingBinding TopContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only after a full invalidation; a bare 0x1 change skips both calls. Example:
        // construction leaves 0x2, so the title is set and setVisible receives FALSE.
        if ((dirtyFlags & 0x2L) != 0) {
            includedBinding.setVisible(Boolean.FALSE);
            includedBinding.setText(getRoot().getResources().getString(R.string.account_and_security));
        }
        // Runs the included binding's pending work in this same pass, after the values above are
        // set on it.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

}
