/*
 * Binds one content entry to a row. The nickname goes to the name text, the poster string goes to
 * the avatar image through DataBindingEx.bindImgUrl, and the title goes to the postsCount text.
 * setContent stores the entry and sets flag 0x1, and invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock, then reads and writes only when one of those bits is set.
 * The duration, comment count and time views are found by id, but nothing here writes to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.wemedia.UserHomePage;

import com.zalsaro.common.BR;

public class UserHomeVideoItemBindingImpl extends ContentItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 come from ids. Slots 1 to 3 are the tagged views that executeBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.duration, 4);
        sViewsWithIds.put(R.id.comment_count, 5);
        sViewsWithIds.put(R.id.time, 6);
    }
    // views
    public final RelativeLayout container;

    public UserHomeVideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserHomeVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so each
        // slot index must match the base parameter it feeds.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RoundImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Only the tagged views have their tags cleared. The views found by id keep theirs.
        this.name.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.postsCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit 0x2, which passes the 0x3
                // mask.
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
        // Only BR.content is accepted, and any other id returns false.
        if (BR.content == variableId) {
            setContent((UserHomePage.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(UserHomePage.Content content) {
        // The entry is kept in mContent, the field executeBindings reads. OR-ing 0x1 keeps a
        // pending 0x2.
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentNickname = null;
        com.zalsaro.network.bean.wemedia.UserHomePage.Content content = this.mContent;
        java.lang.String contentPoster = null;
        java.lang.String contentTitle = null;

        // Mask 0x3 accepts either bit. For example, the constructor leaves 0x2, so the first pass
        // writes the three views with null values even before any content is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the nickname, poster and title null.
                if (content != null) {
                    // read content.nickname
                    contentNickname = content.getNickName();
                    // read content.poster
                    contentPoster = content.getPoster();
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, contentNickname);
            // bindImgUrl receives null as its third argument on every pass.
            com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.avatar, contentPoster, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postsCount, contentTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
