/*
 * Binds a video favorites row from a Content item. setContent stores the item and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. On either bit, executeBindings reads title, avatar, nick name
 * and poster and writes them to two image views and two texts. The check box, play icon, duration
 * text and playing GifView are only captured by id; nothing in this class writes to them. Each
 * method here that touches mDirtyFlags does so under this object's lock.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class FavoriteVideoItemBindingImpl extends FavoriteVideoItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 5 to 8 with views that carry no bound values. Slots 1 to 4 are the
        // bound views, located by mapBindings through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.play, 6);
        sViewsWithIds.put(R.id.duration, 7);
        sViewsWithIds.put(R.id.playing_img, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FavoriteVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FavoriteVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.zalsaro.common.views.GifView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Tags are reset on the root and the four bound views, the views mapBindings found by tag.
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView.setTag(null);
        this.posterImage.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll replaces the all-ones initial flags with 0x2
        // and schedules the first pass.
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
        if (BR.content == variableId) {
            setContent((com.zalsaro.network.bean.FavoritesData.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting null is accepted. The next pass then writes null texts and null URLs to the views.
     */
    @Override
    public void setContent(com.zalsaro.network.bean.FavoritesData.Content Content) {
        this.content = Content;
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
        com.zalsaro.network.bean.FavoritesData.Content Content = this.content;
        // content.title
        String contentTitle = null;
        // content.avatar
        java.lang.String contentAvatar = null;
        // content.nickName
        String contentNickName = null;
        // content.poster
        String contentPoster = null;

        // Both bits pass the 0x3 test. For example, the constructor's 0x2 gives 0x2 & 0x3 = 2, so
        // a row with no item yet still writes its null defaults.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Content != null) {
                    // read content.title
                    contentTitle = Content.getTitle();
                    // read content.avatar
                    contentAvatar = Content.getAvatar();
                    // read content.nickName
                    contentNickName = Content.getNickName();
                    // read content.poster
                    contentPoster = Content.getPoster();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar and the poster use the same placeholder drawable, each resolved from its
            // own view's context.
            com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.avatarImage, contentAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.placeholder_banner_1500x840));
            // The adapter setText leaves a text view alone when the new text matches the shown
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, contentNickName);
            com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.posterImage, contentPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.placeholder_banner_1500x840));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
