/*
 * Builds the download item binding. mapBindings collects the root and eleven id-tagged views into
 * a twelve-slot array, and the constructor casts them and passes them to the parent in its
 * parameter order. It then schedules a first rebind. With no variables stored and no fields
 * observed, each rebind only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class DownloadItemBindingImpl extends DownloadItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root, so ids are numbered from 1. The root ConstraintLayout in bindings[0] is
     * passed as postParent. The view with R.id.post_parent sits in slot 1 and is passed as
     * posterContainer.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.post_parent, 1);
        viewsWithIds.put(R.id.poster, 2);
        viewsWithIds.put(R.id.cover_container, 3);
        viewsWithIds.put(R.id.poster_cover, 4);
        viewsWithIds.put(R.id.episode_count, 5);
        viewsWithIds.put(R.id.tv_title, 6);
        viewsWithIds.put(R.id.progress_bar, 7);
        viewsWithIds.put(R.id.download_state, 8);
        viewsWithIds.put(R.id.percent, 9);
        viewsWithIds.put(R.id.detail, 10);
        viewsWithIds.put(R.id.checkbox, 11);
    }

    public DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. Slot 11 comes first as
        // checkBox, and slot 0 comes sixth as postParent.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // postParent is the root here, so clearing its tag removes the lookup marker before
        // setRootTag records this binding on it.
        this.postParent.setTag(null);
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
