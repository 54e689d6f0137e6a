/*
 * Binds one search result row from its searchInfo variable. The avatar image and nickname text
 * come from searchInfo, while the poster shows the poster URL when the type is "wemedia" and the
 * phoneLogo URL otherwise. setSearchInfo stores the value, raises flag 0x1 and schedules a rebind.
 * executeBindings snapshots and clears the flags, derives branch flag 0x8 or 0x4 from the type,
 * reads only the field that branch needs, then updates the three views.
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

public class SearchItemBinding extends AbstractSearchItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These five views have no expressions and are found by id in slots 4 to 8. Slots 0 to 3
        // (root, poster, avatar, nickName) are found by binding tag, for nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_count, 4);
        sViewsWithIds.put(R.id.play, 5);
        sViewsWithIds.put(R.id.duration, 6);
        sViewsWithIds.put(R.id.playing_img, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: the avatar is slot 2, the poster slot 1 and
        // nickName slot 3.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zalsaro.common.views.GifView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Only the tag-located views have their marker tags cleared.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickName.setTag(null);
        this.poster.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and 0x1 marks a searchInfo change, so 0x3 below means
                // either happened.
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
        // The variable answers to BR.item; any other id returns false.
        if (BR.item == variableId) {
            setSearchInfo((SearchResultData.Content.SearchInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchInfo(@Nullable SearchResultData.Content.SearchInfo SearchInfo) {
        // Stores into the searchInfo field declared by AbstractSearchItemBinding, then sets flag
        // 0x1 under the lock shared with executeBindings.
        this.searchInfo = SearchInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under BR.item, the same id setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared together under the lock, so a setter running during binding
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String searchInfoPoster = null;
        java.lang.String searchInfoAvatar = null;
        com.zalsaro.network.bean.search.SearchResultData.Content.SearchInfo searchInfo = this.searchInfo;
        java.lang.String searchInfoNickName = null;
        java.lang.String searchInfoPhoneLogo = null;
        java.lang.String searchInfoImage = null;
        boolean searchInfoTypeEqualsWemedia = false;
        java.lang.String searchInfoType = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null searchInfo leaves the avatar, type and nickname null.
                if (searchInfo != null) {
                    // read searchInfo.avatar
                    searchInfoAvatar = searchInfo.getAvatar();
                    // read searchInfo.type
                    searchInfoType = searchInfo.getType();
                    // read searchInfo.nickName
                    searchInfoNickName = searchInfo.getNickName();
                }

                // read searchInfo.type.equals("wemedia")
                searchInfoTypeEqualsWemedia = safeUnbox(searchInfoType != null ? searchInfoType.equals("wemedia") : null);
            // Branch bits go into the local copy only. For example, type "wemedia" gives 0x1|0x8
            // and reads the poster, while any other or null type gives 0x4 and reads phoneLogo,
            // since safeUnbox turns a null comparison into false.
            if((dirtyFlags & 0x3L) != 0) {
                if(searchInfoTypeEqualsWemedia) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
            // phoneLogo is read only on the non-wemedia branch, so a wemedia item never touches
            // it.
            if ((dirtyFlags & 0x4L) != 0) {
                if (searchInfo != null) {
                    // read searchInfo.phoneLogo
                    searchInfoPhoneLogo = searchInfo.getPhoneLogo();
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if (searchInfo != null) {
                    // read searchInfo.poster
                    searchInfoPoster = searchInfo.getPoster();
                }
            }

        // The unread field stays null, but the ternary picks only the one that was read. For
        // example, type "article" with phoneLogo "l.png" gives searchInfoImage "l.png".
        if ((dirtyFlags & 0x3L) != 0) {
            // read searchInfo.type.equals("wemedia") ? searchInfo.poster : searchInfo.phoneLogo
            searchInfoImage = ((searchInfoTypeEqualsWemedia) ? (searchInfoPoster) : (searchInfoPhoneLogo));
        }
        // All three views update together on any 0x1 or 0x2 pass, with the banner placeholder for
        // both images. A null searchInfo binds null URLs and a null nickname.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                com.makeramen.roundedimageview.RoundedImageView view = this.avatar;
                com.zalsaro.common.expand.DataBindingEx.bindImgUrl(view, searchInfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.placeholder_banner_1500x840));
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, searchInfoNickName);
            {
                com.makeramen.roundedimageview.RoundedImageView view = this.poster;
                com.zalsaro.common.expand.DataBindingEx.bindImgUrl(view, searchInfoImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(poster.getContext(), R.drawable.placeholder_banner_1500x840));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): searchInfo.type.equals("wemedia") ? searchInfo.poster : searchInfo.phoneLogo
        flag 3 (0x8L): searchInfo.type.equals("wemedia") ? searchInfo.poster : searchInfo.phoneLogo
    flag mapping end*/
}
