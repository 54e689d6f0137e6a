/*
 * Binds one watch history entry from its content variable. The title shows the channel name when
 * the content type is "live" and the name otherwise, and the thumbnail loads the poster URL over a
 * banner placeholder. setContent stores the value, raises flag 0x1 and schedules a rebind.
 * executeBindings snapshots and clears the flags, picks branch flag 0x8 or 0x4 from the type, and
 * reads only the field that branch needs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;
import com.zalsaro.network.bean.WatchHistoryData;
import com.zalsaro.common.BR;

public class WatchHistoryItemBinding2 extends WatchHistoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These three views are found by id in slots 3 to 5. Slots 0 to 2 hold the tag-located
        // root, image and title views, for six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playing_img, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.episode, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;

    public WatchHistoryItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WatchHistoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zalsaro.common.views.GifView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title is slot 2 and gets its text in executeBindings.
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and 0x1 marks a content change, so 0x3 below tests for
                // either.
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
        // Only the BR.content id is handled; other ids return false.
        if (BR.content == variableId) {
            setContent((WatchHistoryData.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and binds a null title and poster URL. The bit is set under the lock that
     * executeBindings uses, so a change made during a pass is not lost.
     */
    public void setContent(@Nullable WatchHistoryData.Content Content) {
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
        // Copying and zeroing the flags in one synchronized block lets setters that run afterwards
        // raise fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zalsaro.network.bean.WatchHistoryData.Content content = this.mContent;
        boolean contentTypeLive = false;
        java.lang.String contentType = null;
        java.lang.String contentChannelName = null;
        java.lang.String contentName = null;
        java.lang.String contentPoster = null;
        java.lang.String textData = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Type and poster are read on every dirty pass; a null content leaves both null.
                if (content != null) {
                    // read content.type
                    contentType = content.getType();
                    // read content.poster
                    contentPoster = content.getPoster();
                }

                // read content.type.equals("live")
                contentTypeLive = safeUnbox(contentType != null ? contentType.equals("live") : null);
            // Branch bits go into the local copy only. For example, type "live" gives 0x1|0x8 and
            // reads channelName, while type "vod" or null gives 0x4 and reads name, since
            // safeUnbox turns the null comparison into false.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentTypeLive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
            if ((dirtyFlags & 0x8L) != 0) {
                if (content != null) {
                    // read content.channelName
                    contentChannelName = content.getChannelName();
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (content != null) {
                    // read content.name
                    contentName = content.getName();
                }
            }

        // For example, type "vod" with name "Ep 1" gives textData "Ep 1"; the unread channelName
        // stays null and is not chosen.
        if ((dirtyFlags & 0x3L) != 0) {
            // read content.type.equals("live") ? content.channelName : content.name
            textData = ((contentTypeLive) ? (contentChannelName) : (contentName));
        }
        // Title and thumbnail are updated together whenever the content bit or the invalidate bit
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textData);
            {
                com.makeramen.roundedimageview.RoundedImageView view = this.thumbnail;
                com.zalsaro.common.expand.DataBindingEx.bindImgUrl(view, contentPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.placeholder_banner_1500x840));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
        flag 2 (0x4L): content.type.equals("live") ? content.channelName : content.name
        flag 3 (0x8L): content.type.equals("live") ? content.channelName : content.name
    flag mapping end*/
}
