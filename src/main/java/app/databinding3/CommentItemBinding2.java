/*
 * Binds one comment row. setComment stores a CommentsData.Comment, marks it dirty and schedules a
 * rebind; executeBindings later copies its avatar, nickname, content and formatted creation time
 * into the views. Dirty bits in mDirtyFlags, guarded by synchronized(this), link setters called on
 * any thread to the rebind pass, which reads and zeroes them in one step. mapBindings fills six
 * slots: slot 0 is the RelativeLayout root, slot 5 is praise_count found by id, and the other
 * slots are views the layout tags for binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.util.TimeUtils;
import com.zalsaro.network.bean.CommentsData;
import com.zalsaro.ott.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalsaro.common.BR;
import com.zalsaro.common.expand.DataBindingEx;
import androidx.appcompat.content.res.AppCompatResources;

public class CommentItemBinding2 extends AvatarCommentBaseBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // praise_count is the only view found by id. It gets slot 5, and this class never writes
        // to it.
        sViewsWithIds.put(R.id.praise_count, 5);
    }
    // views
    public final RelativeLayout rootLayout;

    // bit 0x1: comment changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are handed on by position, so the superclass parameter order decides which view each
     * index becomes. Reordering the arguments mixes up the view fields.
     */
    public CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tags that located these views during mapping. praise_count was found by id
        // rather than by tag, so its tag is left alone.
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.time.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass binds even with no comment yet: the views get nulls and a
        // time built from 0.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.comment returns false, which tells the caller this layout has no
        // such variable.
        if (BR.comment == variableId) {
            setComment((CommentsData.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(CommentsData.Comment comment) {
        this.comment = comment;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll. For example, 0x2 followed by 0x1
            // gives 0x3, which is still a single rebind.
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
        long commentCreateTime = 0L;
        String commentAvatar = null;
        String commentNickName = null;
        String commentContent = null;
        String timeAnalysisCommentTimeContext = null;

        synchronized(this) {
            // Copying and clearing under the lock means a setComment that arrives during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the comment once into a local, so the whole pass uses one comment even if
        // setComment runs meanwhile.
        CommentsData.Comment comment = this.comment;
        // The mask 0x3 covers both bits. Either 0x1 alone (setComment after a bind) or 0x2 alone
        // (invalidateAll) rebinds every field.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null comment the strings stay null and createTime stays 0, but timeAnalysis
            // below still runs with 0.
            if (comment != null) {
                // read comment.avatar
                commentAvatar = comment.getAvatar();
                // read comment.nickName
                commentNickName = comment.getNickName();
                // read comment.createTime
                commentCreateTime = comment.getCreateTime();
                // read comment.content
                commentContent = comment.getContent();
            }


            // read TimeUtils.timeAnalysis(comment.createTime,root.getContext())
            timeAnalysisCommentTimeContext = TimeUtils.timeAnalysis(commentCreateTime, getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {
           // A null avatar URL is still passed to bindImgUrl, together with the placeholder
           // drawable.
           DataBindingEx.bindImgUrl(this.avatar, commentAvatar, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.placeholder_448x448));
            TextViewBindingAdapter.setText(this.content, commentContent);
            TextViewBindingAdapter.setText(this.time, timeAnalysisCommentTimeContext);
            TextViewBindingAdapter.setText(this.nickName, commentNickName);
        }
    }
}
