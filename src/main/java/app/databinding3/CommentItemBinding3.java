/*
 * Binds a comment into a list row: setComment stores the comment and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reads the nick name, content, avatar URL and
 * creation time and pushes them into the views. Both bits take the same path, so any rebind
 * refreshes every bound view at once. The creation time becomes display text through
 * TimeUtils.timeAnalysis with the root view's context. CommentItemBindingBase holds the comment
 * field and the view references this class fills.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.util.TimeUtils;
import com.zalsaro.network.bean.CommentsData;
import com.zalsaro.ott.R;

import com.zalsaro.common.BR;
import com.zalsaro.common.expand.DataBindingEx;
import androidx.appcompat.content.res.AppCompatResources;

public class CommentItemBinding3 extends CommentItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the praise count view is found by id, in slot 5; slot 0 is the root and slots 1 to
        // 4 are the bound views, found by their binding tags.
        sViewsWithIds.put(R.id.praise_count, 5);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // Raw Bindings
    public CommentItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slot views are passed in the order the base constructor expects, which is not slot
        // order.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.time.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first executeBindings fills every view even before a
        // comment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Only BR.comment is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.comment == variableId) {
            setComment((CommentsData.Comment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable CommentsData.Comment comment) {
        this.comment = comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during
        // binding sets a bit that survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentTime = null;
        com.zalsaro.network.bean.CommentsData.Comment comment = this.comment;
        long commentCreateTime = 0L;
        java.lang.String commentContent = null;
        java.lang.String commentAvatar = null;
        java.lang.String commentNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment every string stays null and the create time stays 0, yet
                // timeAnalysis still runs with 0 and its result becomes the time text.
                if (comment != null) {
                    // read comment.nickName
                    commentNickName = comment.getNickName();
                    // read comment.createTime
                    commentCreateTime = comment.getCreateTime();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.avatar
                    commentAvatar = comment.getAvatar();
                }


                // read TimeUtils.timeAnalysis(comment.createTime, getRoot().getContext())
                commentTime = TimeUtils.timeAnalysis(commentCreateTime, getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingEx.bindImgUrl(this.avatar, commentAvatar,     AppCompatResources.getDrawable(this.avatar.getContext(), (com.zalsaro.ott.R.drawable.placeholder_448x448)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, commentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, commentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, commentNickName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
