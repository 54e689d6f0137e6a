/*
 * Maps the player layout's view tree into three slots, with the root FrameLayout in slot 0. It
 * passes the container and the player view to PlayerBinding3's constructor. No variables or
 * observed fields exist, so a rebind only clears the dirty flag. The constructor ends by marking
 * the binding dirty and requesting that rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding3.PlayerBinding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout that the module mapper names for PlayerBinding3: its views found by id.
 */
public class NpvrPlayBinding extends PlayerBinding3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // player_container goes to slot 1 and is cast to FrameLayout, and player_view goes to slot
        // 2 and is cast to ElreFenView. A layout with other view types under these ids fails with
        // ClassCastException in the three-argument constructor.
        sViewsWithIds.put(com.zalsaro.ott.R.id.player_container, 1);
        sViewsWithIds.put(com.zalsaro.ott.R.id.player_view, 2);
    }

    public NpvrPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public NpvrPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.tellato.elrefen.player.elreFen.ElreFenView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
