/*
 * Binds one history entry's Browse data to a list-item layout: avatar and poster images load from
 * the entry's URLs with a placeholder drawable, and two text views show its nick name and title.
 * The constructor finds the views through mapBindings, then invalidateAll schedules a first pass.
 * setBrowse or setVariable store the entry and set a dirty bit. executeBindings, run later by the
 * binding framework, takes and clears those bits under the object lock and refreshes all four
 * views when either bit is set.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class HistoryItemBinding2 extends BaseWeMediaHistoryItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5–9 of the bindings array. Slots 0–4 are not listed, so mapBindings
     * finds those views by their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.play_count, 6);
        sViewsWithIds.put(R.id.play, 7);
        sViewsWithIds.put(R.id.duration, 8);
        sViewsWithIds.put(R.id.playing_img, 9);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HistoryItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one more than the highest index used (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    public HistoryItemBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.zalsaro.common.views.GifView) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // The views found by tag have that tag cleared once they are held.
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.posterImage.setTag(null);
        this.episodeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Any id other than BR.browse returns false, telling the caller this layout did not take
        // the variable.
        boolean variableSet = true;
        if (BR.browse == variableId) {
            setBrowse((com.zalsaro.network.bean.WeMediaHistoryData.Browse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBrowse(@Nullable com.zalsaro.network.bean.WeMediaHistoryData.Browse browse) {
        this.browse = browse;
        synchronized (this) {
            // OR keeps a pending full-rebind bit: invalidateAll then setBrowse leaves the flags at
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.browse);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs while views update
        // sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String browseAvatar = null;
        java.lang.String browseNickName = null;
        java.lang.String browsePoster = null;
        // Read once into a local so all four views come from the same entry even if setBrowse runs
        // mid-pass.
        com.zalsaro.network.bean.WeMediaHistoryData.Browse browse = this.browse;
        java.lang.String browseTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entry leaves all four values null, and the views are then updated with
                // null.
                if (browse != null) {
                    browseAvatar = browse.getAvatar();
                    browseNickName = browse.getNickName();
                    browsePoster = browse.getPoster();
                    browseTitle = browse.getTitle();
                }
        }
        // Mask 0x3 covers both bits. After setBrowse the flags are 0x1, 0x1 & 0x3 = 1, so every
        // view refreshes; fields are not tracked one by one.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingEx.bindImgUrl(this.avatarImage, browseAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.placeholder_banner_1500x840));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, browseNickName);
            DataBindingEx.bindImgUrl(this.posterImage, browsePoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.placeholder_banner_1500x840));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeText, browseTitle);
        }
    }

    // Pending rebind bits: 0x1 browse set, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
