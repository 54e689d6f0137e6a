/*
 * Exposes five views of a comment row, a RoundedImageView and four TextViews, as final fields.
 * They are assigned in the constructor once the ViewDataBinding base exists. The separate comment
 * field carries no @Bindable mark, so assigning it does not notify the binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.CommentsData;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that CommentItemBinding2 binds, in the order its constructor passes them.
 */
public abstract class AvatarCommentBaseBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final TextView praiseCount;
    @NonNull
    public final TextView time;

    /**
     * Starts null, and nothing in this class reads or writes it after construction.
     */
    public CommentsData.Comment comment;

    public AvatarCommentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatar, TextView content, TextView nickName, TextView praiseCount, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.content = content;
        this.nickName = nickName;
        this.praiseCount = praiseCount;
        this.time = time;
    }

}
