/*
 * Binds a checkable favorites row. A favorites Content item is stored through setContent and
 * turned into texts and a cover image when executeBindings runs. It extends
 * BaseFavoritesItemBinding, passing seven views in that parent's constructor order, and keeps the
 * root ConstraintLayout itself. Bit 0x1 is set by setContent and bit 0x2 by invalidateAll. Either
 * bit recomputes and rewrites every bound value, since both tests use the mask 0x3.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class FavoriteCheckItemBindingImpl extends BaseFavoritesItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views without bound values need an id entry (slots 6 and 7). Slots 1 to 5
        // are located by mapBindings from the tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FavoriteCheckItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FavoriteCheckItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // The binding tags were only needed while mapBindings read them. They are reset to null on
        // the root and on each bound view once the views are captured.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.descriptionView.setTag(null);
        this.timeView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell it was not applied.
        if (BR.content == variableId) {
            setContent((com.zalsaro.network.bean.FavoritesData.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies observers of the content property and schedules a
     * pass. Several calls before that pass share one rebind, and only the last stored item is
     * read.
     */
    @Override
    public void setContent(com.zalsaro.network.bean.FavoritesData.Content Content) {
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
        // localize variables for thread safety
        // content
        com.zalsaro.network.bean.FavoritesData.Content Content = this.mContent;
        // content.commentCount
        java.lang.String contentCommentCount = null;
        // content.title
        String contentTitle = null;
        // content.createTime
        long contentCreateTime = 0L;
        // safeUnbox(content.createTime)
        long contentCreateTimeSafeUnboxLong = 0L;
        // content.nickName
        String contentNickName = null;
        // content.poster
        String contentPoster = null;
        // String.valueOf(content.commentCount)
        String contentCommentCountJavaLangStringValueOfContentCommentCount = null;
        // TimeUtils.timeAnalysis(safeUnbox(content.createTime), getRoot().context)
        String contentCreateTimeSafeUnboxTimeUtilsTimeAnalysisRootContext = null;

        // A change flag of 0x1 gives 0x1 & 0x3 = 1 and a full invalidate gives 0x2 & 0x3 = 2, so
        // either one enters this block.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the reads at their defaults: null strings and a createTime of
                // 0. That 0 is still formatted by TimeUtils.timeAnalysis with the root view's
                // context.
                if (Content != null) {
                    // read content.title
                    contentTitle = Content.getTitle();
                    // read content.commentCount
                    contentCommentCount = Content.getCommentCount();
                    // read content.createTime
                    contentCreateTime = Content.getCreateTime();
                    // read content.nickName
                    contentNickName = Content.getNickName();
                    // read content.poster
                    contentPoster = Content.getPoster();
                }


                // read String.valueOf(content.commentCount)
                contentCommentCountJavaLangStringValueOfContentCommentCount = java.lang.String.valueOf(contentCommentCount);
                // read safeUnbox(content.createTime)
                contentCreateTimeSafeUnboxLong = androidx.databinding.ViewDataBinding.safeUnbox(contentCreateTime);
                // read TimeUtils.timeAnalysis(safeUnbox(content.createTime), getRoot().context)
                contentCreateTimeSafeUnboxTimeUtilsTimeAnalysisRootContext = com.zalsaro.common.util.TimeUtils.timeAnalysis(contentCreateTimeSafeUnboxLong, getRoot().getContext());
        }
        // Views are written under the same mask as the reads, so the values used here are always
        // the ones just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setText(contentNickName);
            // The comment count goes through TextViewBindingAdapter, which skips the write when
            // the text is unchanged. The other texts use a plain setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, contentCommentCountJavaLangStringValueOfContentCommentCount);
            // The cover image is given the poster URL together with a placeholder drawable,
            // resolved through AppCompatResources from the image view's own context.
            com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.coverImage, contentPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_banner_1500x840));
            this.descriptionView.setText(contentCreateTimeSafeUnboxTimeUtilsTimeAnalysisRootContext);
            this.timeView.setText(contentTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
