/*
 * Holds the five views of a comment row (an avatar image, comment text, time, user name and like
 * count) together with the comment item they display. The constructor stores each supplied view in
 * its final field; mItem stays null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.CommentsData;

public abstract class CommentItemBinding3 extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final TextView comment;
    @NonNull
    public final TextView commentTime;
    @NonNull
    public final TextView commentUserName;
    @NonNull
    public final TextView likeCount;
    public CommentsData.Comment mItem;

    public CommentItemBinding3(Object bindingComponent, View root, int localFieldId,
        RoundedImageView avatar, TextView comment, TextView commentTime, TextView commentUserName,
        TextView likeCount) {
        super(bindingComponent, root, localFieldId);
        this.avatar = avatar;
        this.comment = comment;
        this.commentTime = commentTime;
        this.commentUserName = commentUserName;
        this.likeCount = likeCount;
    }

}
