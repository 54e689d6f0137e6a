/*
 * Binds a FrameLayout root that holds an ElreFenView, account_head_portrait, account_name,
 * create_time, follow, tv_title, a NestedScrollView with recommend and comment RecyclerViews, and
 * a bottomBar with comment, like, collect and share controls. mapBindings fills twenty slots from
 * the id map. The constructor passes nineteen of them plus the root to ElreFenDetailBaseBinding.
 * The class binds no variables: mDirtyFlags is a single pending-rebind bit that executeBindings
 * just clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import com.zalsaro.ott.R;

public class VideoDetailBinding extends ElreFenDetailBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Nineteen ids take slots 1 to 19 in the order listed; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.account_head_portrait, 2);
        sViewsWithIds.put(R.id.account_name, 3);
        sViewsWithIds.put(R.id.create_time, 4);
        sViewsWithIds.put(R.id.follow, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.recommend_recycler_view, 8);
        sViewsWithIds.put(R.id.comment_layout, 9);
        sViewsWithIds.put(R.id.all_comment_count, 10);
        sViewsWithIds.put(R.id.comment_recycler_view, 11);
        sViewsWithIds.put(R.id.bottomBar, 12);
        sViewsWithIds.put(R.id.edit_comment, 13);
        sViewsWithIds.put(R.id.comment, 14);
        sViewsWithIds.put(R.id.comment_count, 15);
        sViewsWithIds.put(R.id.like, 16);
        sViewsWithIds.put(R.id.like_count, 17);
        sViewsWithIds.put(R.id.collect_content, 18);
        sViewsWithIds.put(R.id.share_content, 19);
    }

    public long mDirtyFlags = -1L;

    public VideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Count 20 is 19 ids plus the root, and it must equal the highest slot in the id map plus
        // one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public VideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: account_head_portrait (2) comes
        // first, the root (0) seventeenth and tv_title (6) last. For example, like sits at slot
        // 16, is the thirteenth argument and is cast to ImageView; if that view had another type,
        // the cast would throw during construction.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.tellato.elrefen.player.elreFen.ElreFenView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tag of the root (header) once mapping is done. setRootTag then links
        // this binding to the root.
        this.header.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only one in use; with no variables, every invalidation is a full
                // one.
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
        // Keeps nothing; every variableId is reported as set.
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
            // Clears the pending bit; no view values change, so a rebind pass costs only this
            // lock.
            mDirtyFlags = 0;
        }
    }
}
