/*
 * Builds the poster item binding from an inflated layout: mapBindings fills twelve slots, eleven
 * by view id and slot 0 with the root RelativeLayout, and every slot is passed to
 * PosterItemBinding2, root included. There are no data variables, so the dirty-flag cycle only
 * records whether a pass is pending and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.ott.R;

public class PosterItemBindingImpl extends PosterItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are the ids listed here; the constructor below must read the same indices,
        // so adding a view means a new id, a new slot and a larger count passed to mapBindings.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.post_parent, 2);
        sViewsWithIds.put(R.id.poster, 3);
        sViewsWithIds.put(R.id.cover_container, 4);
        sViewsWithIds.put(R.id.poster_cover, 5);
        sViewsWithIds.put(R.id.episode_count, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.download_state, 9);
        sViewsWithIds.put(R.id.percent, 10);
        sViewsWithIds.put(R.id.detail, 11);
    }

    // Raw Bindings
    public PosterItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PosterItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor order, not slot order; for example slot 11, the
        // detail view, is the third argument.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        // Only the root was found by tag, so it is the only view whose tag is cleared; the base
        // has already assigned rootLayout, so it is read from there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
