/*
 * Binds a channel row laid out in a ConstraintLayout. Poster, play icon, type, episode, duration,
 * playing indicator and title views are all mapped, but only the title's text is driven by data,
 * taken from the bound Content. setContent, also reached through setVariable with BR.content,
 * stores the object, raises bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2.
 * executeBindings snapshots and clears the bits under the lock, then sets the title when either
 * bit is present. Nothing here writes to the other views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalsaro.home.R;

import com.zalsaro.common.BR;

public class ChannelItemBinding2 extends ChannelItemBindingBase  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by resource id rather than by binding tag, and each id is mapped
        // to its slot in the bindings array, slots 2 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster, 2);
        sViewsWithIds.put(R.id.play_icon, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.episode, 5);
        sViewsWithIds.put(R.id.duration, 6);
        sViewsWithIds.put(R.id.playing_img, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChannelItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 is the root, 1 is the tagged title, and 2 to 7 are the
        // id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChannelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (duration, episode, playIcon,
        // playingImg, poster, title, type), not slot order, so each cast picks its own slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.zalsaro.common.views.GifView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the title get their binding tags cleared; the id-mapped views are not
        // touched.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.content returns false and leaves mContent unchanged.
        if (BR.content == variableId) {
            setContent((com.zalsaro.network.bean.ChannelRelatedInfo.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter is declared here rather than overridden, because the base class has no abstract
     * setContent.
     */
    public void setContent(@Nullable com.zalsaro.network.bean.ChannelRelatedInfo.Content Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.ChannelRelatedInfo.Content content = mContent;
        java.lang.String contentTitle = null;

        // Mask 0x3 is content (0x1) plus invalidate-all (0x2). For example, a fresh binding has
        // 0x2, so the title is written, and it is null if no content has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            if (content != null) {
                // read content.title
                contentTitle = content.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
