/*
 * Creates a ChatBaseBinding from an inflated root. mapBindings finds the two RecyclerViews and the
 * TextView by id, and the array constructor casts slots 1 to 3 into the base constructor. There
 * are no variables or observed fields, so setVariable and onFieldChange reject everything.
 * mDirtyFlags only records that a rebind was requested and has not yet run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_watch_party_chat (the ott mapper's ChatBinding): its views found by id.
 */
public class ChatBinding extends ChatBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalsaro.ott.R.id.member_list, 1);
        sViewsWithIds.put(com.zalsaro.ott.R.id.chat_list, 2);
        sViewsWithIds.put(com.zalsaro.ott.R.id.edit_comment, 3);
    }

    public ChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one root slot plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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

    /**
     * Java runs this initializer right after the super call in the array constructor, so the
     * all-ones value lasts only briefly. invalidateAll then sets it to 1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
