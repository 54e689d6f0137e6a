/*
 * Binds a favorite-channel item layout: it takes its views out of the inflated root by slot index,
 * writes the content's channel name into the title, and tracks pending work in mDirtyFlags.
 * setContent sets bit 0x1 and asks for a rebind, invalidateAll sets 0x4, and executeBindings
 * consumes the bits under the same lock the writers use. The constructor ends with invalidateAll,
 * so the first executeBindings writes the title even if no content was ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

import com.zalsaro.common.BR;

public class FavoriteChannelItemBinding extends FavoriteChannelItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; slot 0 (the root) and slot 1 (the title)
     * have no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Routes a variable by its id to the matching setter and returns false for ids this layout
     * does not use; a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.content == variableId) {
                setContent((com.zalsaro.network.bean.FavoritesLiveChannel.Content) variable);
            }
            else if (BR.channelName == variableId) {
                setChannelName((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    static {
        
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.poster, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.playing_img, 6);
    }

    public FavoriteChannelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-slot array, one slot for each view index from 0 to 6, and hands it to the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the order the base constructor expects; for example, slot 1 becomes
     * title and slot 5 becomes description.
     */
    public FavoriteChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.zalsaro.common.views.GifView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only stores the value: it sets no bit and requests no rebind, and executeBindings reads
     * mContent rather than this field.
     */
    @Override
    public void setChannelName(@Nullable java.lang.String ChannelName) {
        this.mChannelName = ChannelName;
    }
    @Override
    public void setContent(@Nullable com.zalsaro.network.bean.FavoritesLiveChannel.Content Content) {
        this.mContent = Content;
        // The lock keeps this bit from being lost if executeBindings is clearing the flags at the
        // same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a change that arrives during the pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.FavoritesLiveChannel.Content content = mContent;
        java.lang.String contentChannelName = null;

        // 0x5 is 0x1 | 0x4, so the title is rewritten on a content change or a full rebind; with
        // null content it is set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (content != null) {
                    // read content.channelName
                    contentChannelName = content.getChannelName();
                }


                // show content.channelName in the title
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentChannelName);
        }
    }
    // dirty flags: 0x1 content changed, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
