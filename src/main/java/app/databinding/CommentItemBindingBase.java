/*
 * Holds the five views of a comment row for the subclass that maps them. The constructor only
 * stores what it is given and declares no bound variables, so nothing here sets the avatar or the
 * texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommentItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView praiseCount;

  @NonNull
  public final TextView userName;

  public CommentItemBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RoundedImageView avatar, @NonNull TextView commentContent,
      @NonNull TextView createTime, @NonNull TextView praiseCount, @NonNull TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.commentContent = commentContent;
    this.createTime = createTime;
    this.praiseCount = praiseCount;
    this.userName = userName;
  }
}
