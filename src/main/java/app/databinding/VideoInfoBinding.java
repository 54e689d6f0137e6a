/*
 * Builds a video info binding over VideoInfoBindingBase. mapBindings fills seven slots from the
 * root and six id-tagged views, which are cast and handed to the base. The root ConstraintLayout
 * is kept in rootLayout. No variables are stored and no fields are observed, so a rebind only
 * clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class VideoInfoBinding extends VideoInfoBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers start at 1 because slot 0 holds the root.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.rating_container, 2);
        viewsWithIds.put(R.id.rating_bar, 3);
        viewsWithIds.put(R.id.year_title, 4);
        viewsWithIds.put(R.id.onyear, 5);
        viewsWithIds.put(R.id.episodeRecyclerView, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public VideoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots in the order 6, 5, 3, 2, 1, 4: R.id.episodeRecyclerView as a
        // RecyclerView first, then R.id.onyear as a TextView, R.id.rating_bar as a StarBar,
        // R.id.rating_container as a LinearLayout, R.id.tv_title as a MarqueeTextView and
        // R.id.year_title as a TextView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.zalsaro.common.views.StarBar) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalsaro.common.views.MarqueeTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, then records this binding on the root.
        this.rootLayout.setTag(null);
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
