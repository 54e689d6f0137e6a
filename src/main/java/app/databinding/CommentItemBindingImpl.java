/*
 * Fills one comment row from a CommentsData.Comment. setComment, or setVariable with BR.comment,
 * stores the comment, sets a dirty bit and requests a rebind. executeBindings then reads the
 * comment's nickname, content, thumb-up count and creation time and writes them to the views. Bit
 * 0 of dirtyFlags marks a new comment and bit 1 marks a full invalidation; either one updates all
 * four views.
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

public class CommentItemBindingImpl extends CommentItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the avatar is found by ID, at slot 5. Slots 1 to 4 are the tagged text views, which is
    // why the constructor clears their tags.
    sViewsWithIds.put(R.id.avatar, 5);
  }

  public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RoundedImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]
        );
    this.contentText.setTag(null);
    this.timeText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.praiseCountText.setTag(null);
    this.nicknameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full invalidation. For example, after construction the flags are 2; a
        // later setComment ORs in 1 to give 3, and executeBindings sees 3 & 3 != 0.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.comment == variableId) {
      setComment((CommentsData.Comment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(CommentsData.Comment Comment) {
    this.mComment = Comment;
    synchronized(this) {
      dirtyFlags |= 0x1L;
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
    // Copying and clearing the flags under the lock means a setComment arriving during binding
    // sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CommentsData.Comment comment = mComment;
    int commentThumbUp = 0;
    java.lang.String commentNickName = null;
    java.lang.String commentContent = null;
    java.lang.String timeUtilsTimeAnalysisCommentCreateTimeContextGetCont = null;
    long commentCreateTime = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null comment the count stays 0 and the strings stay null, and the time text is
        // still formatted from a creation time of 0.
        if(comment != null) {
            commentThumbUp = comment.getThumbUp();
            commentNickName = comment.getNickName();
            commentCreateTime = comment.getCreateTime();
            commentContent = comment.getContent();
        }
        timeUtilsTimeAnalysisCommentCreateTimeContextGetCont = TimeUtils.timeAnalysis(commentCreateTime, getRoot().getContext());
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeUtilsTimeAnalysisCommentCreateTimeContextGetCont);
        com.zalsaro.common.expand.DataBindingEx.setCountNotZero(this.praiseCountText, commentThumbUp);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, commentNickName);
    }
  }
}
