/*
 * Binds an item layout of five views, a root ConstraintLayout plus four views found by id, and
 * hands them to MarqueeItemBinding. No variables or expressions are bound, so a rebind only clears
 * the dirty flag. Construction maps the view tree, passes the cast views up, attaches the binding
 * to the root and marks it dirty once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.GifView;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.home.R;

public class EpisodeItemBinding2 extends MarqueeItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put (R.id.poster, 1);
        sViewsWithIds.put (R.id.episodeSelected, 2);
        sViewsWithIds.put (R.id.playing_img, 3);
        sViewsWithIds.put (R.id.title, 4);
    }

    public EpisodeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 slots: 0 for the root and 1 to 4 from
        // sViewsWithIds. includes is null because nothing is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root, 5, includes, sViewsWithIds));
    }
    public EpisodeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, so the ids above must keep their indices: slot 2
        // (episodeSelected) is the ImageView, 3 (playing_img) the GifView, 1 (poster) the
        // RoundImageView and 4 (title) the MarqueeTextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (GifView) bindings[3]
            , (RoundImageView) bindings[1]
            , (MarqueeTextView) bindings[4]
            );
        this.rootLayout.setTag (null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; with no expressions, nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
