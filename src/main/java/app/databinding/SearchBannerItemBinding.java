/*
 * Binds one banner item by loading the searchInfo variable's poster URL into the image view over a
 * banner placeholder, while a title TextView is located by id. Setting searchInfo stores it,
 * raises flag 0x1 and schedules a rebind. executeBindings then takes and clears the flags under
 * the lock and reloads the image when flag 0x1 or the invalidate flag 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;
import com.zalsaro.network.bean.search.SearchResultData;
import com.zalsaro.common.BR;

public class SearchBannerItemBinding extends SearchResultItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only tv_title needs an id lookup; the root and the image are found by their binding
        // tags, giving three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchBannerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchBannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image and slot 2 is the title found by id.
        super(bindingComponent, root, 0
            , (com.zalsaro.common.views.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate flag, distinct from the searchInfo bit 0x1, so the
                // mask 0x3 below tests for either.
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
        // Only the BR.searchInfo id is handled; any other id returns false so the caller can tell
        // it was not taken.
        if (BR.searchInfo == variableId) {
            setSearchInfo((SearchResultData.Content.SearchInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchInfo(@Nullable SearchResultData.Content.SearchInfo SearchInfo) {
        this.mSearchInfo = SearchInfo;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a change made while a
            // pass runs is kept for the next pass.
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
        // Copying and then zeroing the flags in one synchronized block means changes arriving
        // after this point raise fresh bits instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String searchInfoPoster = null;
        com.zalsaro.network.bean.search.SearchResultData.Content.SearchInfo searchInfo = this.mSearchInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null searchInfo the poster stays null, and the image is bound with a null
                // URL plus the placeholder.
                if (searchInfo != null) {
                    // read searchInfo.poster
                    searchInfoPoster = searchInfo.getPoster();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            {
                com.zalsaro.common.views.RoundImageView view = this.image;
                com.zalsaro.common.expand.DataBindingEx.bindImgUrl(view, searchInfoPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.placeholder_banner_1500x840));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
