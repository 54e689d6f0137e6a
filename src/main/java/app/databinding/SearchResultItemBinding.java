/*
 * Binds one search result row to a SearchResultData.Content.SearchInfo by writing its nickname,
 * its comment count as text, its poster image, its formatted creation time and its title into five
 * views of SearchResultBinding. setSearchInfo, or setVariable with BR.searchInfo, stores the
 * object, sets dirty flag 0x1 and schedules a rebind. executeBindings then reads the fields once
 * and writes all five views. A checkbox is mapped by id but never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.util.TimeUtils;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.search.SearchResultData;

import com.zalsaro.common.BR;

public class SearchResultItemBinding extends SearchResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        // Only the checkbox needs an id entry (slot 6); slots 1 to 5 are located by their binding
        // tags, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put (R.id.checkbox, 6);
    }

    public SearchResultItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root, 7, includes, sViewsWithIds));
    }
    public SearchResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CheckBox) bindings[6]
            , (TextView) bindings[3]
            , (RoundedImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Tags are cleared on the six tagged views; the checkbox, reached through sViewsWithIds,
        // keeps its tag.
        this.titleView.setTag (null);
        this.subtitleView.setTag (null);
        this.coverImage.setTag (null);
        this.infoContainer.setTag (null);
        this.tagView.setTag (null);
        this.descriptionView.setTag (null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag, so a full rebind happens even before any
                // SearchInfo is set.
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
        // Any other variable id is rejected with false, so callers learn it does not belong to
        // this layout.
        if (BR.searchInfo == variableId) {
            setSearchInfo ((SearchResultData.Content.SearchInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchInfo(@Nullable SearchResultData.Content.SearchInfo SearchInfo) {
        this.searchInfo = SearchInfo;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and reset the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchInfo);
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
            // Flags are copied and reset together under the lock, so a setSearchInfo made during
            // binding sets a fresh flag and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int searchInfoCommentCount = 0;
        java.lang.String searchInfoNickName = null;
        java.lang.String searchInfoTitle = null;
        java.lang.String searchInfoPoster = null;
        java.lang.String searchInfoCreateTime = null;
        java.lang.String stringValueOfSearchInfoCommentCount = null;
        long longParseLongSearchInfoCreateTime = 0;
        java.lang.String timeUtilsTimeAnalysisSearchInfoCreateTime = null;
        // The field is read once into a local so every view in this pass sees the same object.
        com.zalsaro.network.bean.search.SearchResultData.Content.SearchInfo searchInfo = this.searchInfo;

        // 0x3 covers both flags, a new searchInfo (0x1) or invalidate-all (0x2). Example: after
        // setSearchInfo the flags are 0x1, and 0x1 & 0x3 = 1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (searchInfo != null) {
                    // read searchInfo.title
                    searchInfoTitle = searchInfo.getTitle();
                    // read searchInfo.commentCount
                    searchInfoCommentCount = searchInfo.getCommentCount();
                    // read searchInfo.poster
                    searchInfoPoster = searchInfo.getPoster();
                    // read searchInfo.createTime
                    searchInfoCreateTime = searchInfo.getCreateTime();
                    // read searchInfo.nickName
                    searchInfoNickName = searchInfo.getNickName();
                }


                // read String.valueOf(searchInfo.commentCount)
                stringValueOfSearchInfoCommentCount = java.lang.String.valueOf(searchInfoCommentCount);
                // createTime is parsed only when present; a non-numeric string makes
                // Long.parseLong throw NumberFormatException. When it is absent, the time text
                // stays null.
                if (searchInfoCreateTime != null) {
                    // read Long.parseLong(searchInfo.createTime)
                    longParseLongSearchInfoCreateTime = java.lang.Long.parseLong(searchInfoCreateTime);
                    // read TimeUtils.timeAnalysis(Long.parseLong(searchInfo.createTime))
                    timeUtilsTimeAnalysisSearchInfoCreateTime = TimeUtils.timeAnalysis(longParseLongSearchInfoCreateTime, getRoot().getContext());
                }
        }
        // Same mask as above, so views are written exactly when values were recomputed; note that
        // titleView gets the nickname and descriptionView the title.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, searchInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, stringValueOfSearchInfoCommentCount);
            // The placeholder drawable is resolved from the image view's context on each pass and
            // passed to bindImgUrl with the poster value.
            com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.coverImage, searchInfoPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_banner_1500x840));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, timeUtilsTimeAnalysisSearchInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, searchInfoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchInfo
        flag 1 (0x2L): null
        flag mapping end*/
}
