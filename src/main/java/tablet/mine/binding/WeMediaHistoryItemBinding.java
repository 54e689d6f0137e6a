/*
 * Binds one browse-history row to a WeMediaHistoryData.Browse item: the item's nickname, comment
 * count, poster URL, create time and title are copied into five views whenever the item is set or
 * the binding is fully invalidated. The layout maps into eight slots: the root ConstraintLayout at
 * 0, five data-bound views at 1 to 5, and the root_view and checkbox ids at 6 and 7. Dirty bit 0x1
 * means a new item and 0x2 a full invalidation.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.common.util.TimeUtils;
import com.zalsaro.network.bean.WeMediaHistoryData;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class WeMediaHistoryItemBinding extends BrowseItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
    }

    public WeMediaHistoryItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public WeMediaHistoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the base class in its parameter order, 2, 7, 3, 5, 6, 4, 1; with zero local
        // fields nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, view, 0
              , (TextView) bindings[2]
              , (CheckBox) bindings[7]
              , (TextView) bindings[3]
              , (RoundedImageView) bindings[5]
              , (LinearLayout) bindings[6]
              , (TextView) bindings[4]
              , (TextView) bindings[1]
        );
        this.episodeText.setTag(null);
        this.progressTimeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.posterImage.setTag(null);
        this.nameText.setTag(null);
        this.channelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.browse == variableId) {
            setBrowse((WeMediaHistoryData.Browse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBrowse(WeMediaHistoryData.Browse Browse) {
        // A null item is accepted and stored; the next pass then shows the defaults set up in
        // executeBindings.
        this.mBrowse = Browse;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // These defaults stand when the item is null: the count shows as "0", the create time
        // given to TimeUtils.timeAnalysis is 0, and the text and URL values stay null.
        int browseCommentCount = 0;
        long browseCreateTime = 0L;
        String browseTitle = null;
        String browseNickName = null;
        String timeAnalysisBrowseCreateTime = null;
        String browseCommentCountString = null;
        String browseCoverUrl = null;
        WeMediaHistoryData.Browse browse = this.mBrowse;
        // Both bits lead to one full rebuild: a new item (0x1) or a full invalidation (0x2)
        // recomputes every value, with no tracking per field.
        if ((dirtyFlags & 0x3L) != 0) {
            if (browse != null) {
                // read browse.getCreateTime()
                browseCreateTime = browse.getCreateTime();
                // read browse.getCommentCount()
                browseCommentCount = browse.getCommentCount();
                // read browse.getNickName()
                browseNickName = browse.getNickName();
                // read browse.getPoster()
                browseCoverUrl = browse.getPoster();
                // read browse.getTitle()
                browseTitle = browse.getTitle();
            }
            // read String.valueOf(browse.getCommentCount())
            browseCommentCountString = String.valueOf(browseCommentCount);
            // read com.zalsaro.common.util.TimeUtils.timeAnalysis(browse.getCreateTime(), context)
            timeAnalysisBrowseCreateTime = TimeUtils.timeAnalysis(ViewDataBinding.safeUnbox(Long.valueOf(browseCreateTime)), getRoot().getContext());
        }
        // Same mask as above, so values computed there are always written here; an item with 12
        // comments puts "12" into progressTimeText.
        if ((dirtyFlags & 0x3L) != 0) {
            this.episodeText.setText(browseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTimeText, browseCommentCountString);
            // DataBindingEx.bindImgUrl gets the poster URL and the banner placeholder drawable,
            // which is loaded from the poster view's own context on every pass, even when the URL
            // is null.
            DataBindingEx.bindImgUrl(this.posterImage, browseCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.placeholder_banner_1500x840));
            this.nameText.setText(timeAnalysisBrowseCreateTime);
            this.channelText.setText(browseTitle);
        }
    }
}
