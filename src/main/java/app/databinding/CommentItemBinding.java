/*
 * Holds the views of one comment row (avatar, content, time, praise count and nickname) plus the
 * comment shown in it. setComment is the entry point for data: the implementing class stores the
 * comment in mComment and fills the text views from it on the next rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.CommentsData;

public abstract class CommentItemBinding extends ViewDataBinding {

  public final RoundedImageView avatarImage;

  public final TextView contentText;

  public final TextView timeText;

  public final TextView praiseCountText;

  public final TextView nicknameText;

  public CommentsData.Comment mComment;

  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, TextView contentText, TextView timeText,
      TextView praiseCountText, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.timeText = timeText;
    this.praiseCountText = praiseCountText;
    this.nicknameText = nicknameText;
  }

  public abstract void setComment(CommentsData.Comment comment);
}
