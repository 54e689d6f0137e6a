/*
 * Builds the episode item binding from an inflated view. A five-slot array from mapBindings yields
 * the root ConstraintLayout and four id-tagged views, which are cast and passed to the parent. No
 * variables are stored, so after the constructor's first invalidateAll the dirty flags are only
 * ever cleared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class EpisodeItemBindingImpl extends EpisodeItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * R.id.poster goes to slot 1 and becomes poster. Slot 0 is the root, kept in rootLayout.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.poster, 1);
        viewsWithIds.put(R.id.number, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.episode, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes episode, number, poster and title, so the slots are passed as 4, 2, 1,
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single invalidate bit. hasPendingBindings
                // then reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
