/*
 * Binds the player screen layout, which has no data expressions. The constructors locate the root,
 * an inner content layout and four id-mapped regions. The flag methods only record that a rebind
 * was asked for, which executeBindings clears without applying anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class VodPlayerBindingImpl extends VodPlayerBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 2 to 5 come from ids; slot 0 (the root) and slot 1 (the content layout) are found
        // by tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vod_details_bottom_container, 2);
        viewsWithIds.put(R.id.leftComponents, 3);
        viewsWithIds.put(R.id.playerView, 4);
        viewsWithIds.put(R.id.rightComponents, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held only in this class; the superclass does not expose the content layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * All bits are set at first; this is replaced by 1 when the constructor calls invalidateAll.
     */
    public long pendingFlags = -1L;

    public VodPlayerBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 is the slot count: two tagged layouts plus four id-mapped views.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 6, includes, viewsWithIds));
    }

    public VodPlayerBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // Slots are passed in the superclass order of left, player, right and bottom, which is 3,
        // 4, 5 and 2.
        super(
                bindingComponent,
                root,
                0,
                (androidx.core.widget.NestedScrollView) bindings[3],
                (com.tellato.elrefen.player.elreFen.ElreFenView) bindings[4],
                (android.widget.FrameLayout) bindings[5],
                (android.view.View) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tags are cleared before setRootTag, so the root ends up carrying this binding;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; the pass only clears the flag, so hasPendingBindings returns false.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

}
