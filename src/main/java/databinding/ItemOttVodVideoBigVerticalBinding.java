/*
 * Finds the tall poster card's views by id and passes the root LinearLayout, the MarkedImageView
 * poster and the title TextView to EpisodeCardBinding. The root is passed in too, and it must be a
 * LinearLayout because slot 0 is cast to one. No data is bound here, so a rebind only clears the
 * dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding3.EpisodeCardBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_ott_vod_video_big_vertical (a tall poster card with its title), its views found by id.
 */
public class ItemOttVodVideoBigVerticalBinding extends EpisodeCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Poster goes to slot 1 and title to slot 2; slot 0 is the root, which needs no id.
        sViewsWithIds.put(com.zalsaro.ott.R.id.poster, 1);
        sViewsWithIds.put(com.zalsaro.ott.R.id.tv_title, 2);
    }

    public ItemOttVodVideoBigVerticalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots for the root and the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ItemOttVodVideoBigVerticalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout whose poster is not a MarkedImageView fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalsaro.common.views.MarkedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
        // Nothing to write: clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
