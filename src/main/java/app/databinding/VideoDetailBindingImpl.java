/*
 * Binds the content detail screen: a player area, a related list, a scrolling info section with
 * author and description, a comments list and a bottom bar with comment, like, collect and share
 * controls. It binds no variables and writes nothing to its views; it locates 25 views, passes 24
 * of them to the base class and keeps the root frame itself. Its flag handling is one full-refresh
 * bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class VideoDetailBindingImpl extends ContentDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 24 are all found by view id; slot 0 is the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_parent, 1);
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.related_container, 3);
        sViewsWithIds.put(R.id.recommends_rv, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.shortVideoInfoParent, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.nick_name, 8);
        sViewsWithIds.put(R.id.follow, 9);
        sViewsWithIds.put(R.id.create_time, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.comments_title, 12);
        sViewsWithIds.put(R.id.comments_rv, 13);
        sViewsWithIds.put(R.id.tablet_graphic_comment, 14);
        sViewsWithIds.put(R.id.graphic_comment_edit_all, 15);
        sViewsWithIds.put(R.id.edit_icon, 16);
        sViewsWithIds.put(R.id.edittext_comment, 17);
        sViewsWithIds.put(R.id.comment_edit_layout, 18);
        sViewsWithIds.put(R.id.comment_count, 19);
        sViewsWithIds.put(R.id.graphic_comment_comments, 20);
        sViewsWithIds.put(R.id.like_count, 21);
        sViewsWithIds.put(R.id.graphic_comment_like, 22);
        sViewsWithIds.put(R.id.graphic_comment_collect, 23);
        sViewsWithIds.put(R.id.graphic_comment_share, 24);
    }
    // views
    public final android.widget.FrameLayout rootFrame;
    // runtime
    public long dirtyFlags = -1;

    public VideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots, matching indices 0 through 24 in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public VideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: the avatar is slot 7
        // yet comes first, so a changed parameter needs its matching slot index here.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.tellato.elrefen.player.elreFen.ElreFenView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root frame's tag is cleared before setRootTag stores this binding on the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single bit in use, hasPendingBindings reports true from construction
                // until the first executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // With zero observed local fields there is nothing to react to, so it reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the whole pass: with no bound expressions, a rebind leaves every
        // view as the layout and other code set it.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
