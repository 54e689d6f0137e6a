/*
 * Holds, as public fields, the five views of a comment row plus the comment currently shown, for a
 * subclass to fill and bind.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.CommentsData;

public abstract class CommentItemBindingBase extends androidx.databinding.ViewDataBinding {

  public final RoundedImageView avatar;

  /**
   * The only non-final field. Subclasses replace it for each new comment, and it is null until
   * first set.
   */
  public CommentsData.Comment comment;

  public final TextView content;

  public final TextView time;

  public final TextView praiseCount;

  public final TextView nickName;

  public CommentItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView content, TextView time, TextView praiseCount,
      TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.time = time;
    this.praiseCount = praiseCount;
    this.nickName = nickName;
  }
}
