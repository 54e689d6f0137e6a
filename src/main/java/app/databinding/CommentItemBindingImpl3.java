/*
 * Binds one comment to a row of text views. setComment stores the comment and sets flag 0x1,
 * invalidateAll sets 0x2, and both ask for a rebind. executeBindings takes and clears the flags
 * under the lock, then reads the content, nickname, like count and creation time from the comment.
 * It formats the time with TimeUtils.timeAnalysis and the root's context and writes the four text
 * views. The avatar view is found by id, but nothing here writes to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.util.TimeUtils;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.CommentsData;

import com.zalsaro.common.BR;

public class CommentItemBindingImpl3 extends CommentItemBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the avatar id to slot 5 of the bindings array. The other views are found by their
     * binding tags, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
    }
    // views
    public final RelativeLayout container;

    public CommentItemBindingImpl3(DataBindingComponent bindingComponent, View root) {
        // Uses six slots: index 0 is the root layout, 1 to 4 are the text views and 5 is the
        // avatar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CommentItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the binding markers that mapBindings matched on for each tagged view.
        this.comment.setTag(null);
        this.commentTime.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.likeCount.setTag(null);
        this.commentUserName.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings writes every view even before a
        // comment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2 instead of OR-ing, so earlier bits are dropped, but
                // 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that every writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.comment is accepted. Any other id returns false and leaves the stored comment
        // unchanged.
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((CommentsData.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(CommentsData.Comment comment) {
        // The comment is kept in mItem, which executeBindings reads back. OR-ing 0x1 keeps any
        // pending 0x2.
        this.mItem = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field and no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setComment that arrives during the
            // view writes therefore sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentThumbUp = 0;
        java.lang.String commentNickName = null;
        long commentCreateTime = 0;
        java.lang.String commentContent = null;
        com.zalsaro.network.bean.CommentsData.Comment comment = this.mItem;
        java.lang.String timeAnalysisCommentCreateTime = null;

        // Mask 0x3 covers both the comment bit and the full-rebind bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views are written even though
        // the comment is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment the defaults stay: null texts, a like count of 0 and a
                // creation time of 0, and that 0 is still passed to timeAnalysis.
                if (comment != null) {
                    // read comment.thumbUp
                    commentThumbUp = comment.getThumbUp();
                    // read comment.nickName
                    commentNickName = comment.getNickName();
                    // read comment.createTime
                    commentCreateTime = comment.getCreateTime();
                    // read comment.content
                    commentContent = comment.getContent();
                }

                // read TimeUtils.timeAnalysis(comment.createTime, context)
                timeAnalysisCommentCreateTime = TimeUtils.timeAnalysis(commentCreateTime, getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, commentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTime, timeAnalysisCommentCreateTime);
            // The like count goes through DataBindingEx.setCountNotZero rather than a plain
            // setText.
            com.zalsaro.common.expand.DataBindingEx.setCountNotZero(this.likeCount, commentThumbUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentUserName, commentNickName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
