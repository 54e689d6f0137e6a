/*
 * Concrete data binding for a watch-history list item that shows a poster and one line of text
 * from a WatchHistoryData.Content. setContent stores the content and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the bits under the lock, reads the type and
 * poster, and then reads only the one name field that the type calls for. It finishes by loading
 * the poster URL with a placeholder drawable and setting the chosen text on timeText.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.WatchHistoryData;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class WatchHistoryItemBinding extends WatchHistoryItemBindingBase {


    /**
     * No included layouts. Slots 1 and 2 are the bound poster and text views, found by binding
     * tag, and slots 3 to 8 come from the ids below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.poster_parent, 3);
        viewIds.put(R.id.tablet_mine_progressbar, 4);
        viewIds.put(R.id.playing_img, 5);
        viewIds.put(R.id.checkbox, 6);
        viewIds.put(R.id.progressbar_time, 7);
        viewIds.put(R.id.episode, 8);
    }
    /**
     * All bits set until invalidateAll narrows them to 0x2 in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout container;

    public WatchHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    public WatchHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (TextView) bindings[8]
            , (GifView) bindings[5]
            , (RoundedImageView) bindings[1]
            , (CardView) bindings[3]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[2]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Binding tags are cleared on the views that receive values, the poster and timeText, as
        // well as on the root.
        this.posterImage.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Only the content variable id is handled; other ids return false.
        if (BR.content == variableId) {
            setContent((WatchHistoryData.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(WatchHistoryData.Content Content) {
        this.content = Content;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 test, so the next pass re-reads every field of the new
            // content.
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
        String contentGetPoster = null;
        String typeContentLive = null;
        String contentGetChannelName = null;
        String contentGetName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WatchHistoryData.Content content = this.content;
        // Stays false when the content or its type is null, which sends the item down the non-live
        // branch.
        boolean typeContentLiveContentGetTypeLive = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (content != null) {
                    // read content.type
                    typeContentLive = content.getType();
                    // read content.poster
                    contentGetPoster = content.getPoster();
                }


                if (typeContentLive != null) {
                    // read content.type.equals("live")
                    typeContentLiveContentGetTypeLive = typeContentLive.equals("live");
                }
                // Bits 0x8 and 0x4 are set only on this local copy, never in mDirtyFlags, and mark
                // which name to read below. For example, type "live" sets 0x8 and reads
                // getChannelName, while "Live", "vod" or null sets 0x4 and reads getName, because
                // equals is case-sensitive.
                if((dirtyFlags & 0x3L) != 0) {
                    if(typeContentLiveContentGetTypeLive) {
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
                contentGetChannelName = content.getChannelName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // With null content neither getter runs, so the text ends up null, and the poster
                // URL is null too.
                if (content != null) {
                    // read content.name
                    contentGetName = content.getName();
                }
        }

        String timeTextGetStringString0xa8StartTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // live content shows its channel name, everything else its own name
                timeTextGetStringString0xa8StartTime = typeContentLiveContentGetTypeLive ? contentGetChannelName : contentGetName;
        }
        // Both views are written on every content change or full invalidation. The placeholder
        // drawable is resolved from the poster's context each time, and a null poster URL is still
        // passed to bindImgUrl.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.posterImage, contentGetPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.placeholder_banner_1500x840));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextGetStringString0xa8StartTime);
        }
    }
}
