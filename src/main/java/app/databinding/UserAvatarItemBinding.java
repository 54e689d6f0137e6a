/*
 * Base binding holding a rounded avatar image and two text views, all supplied by a subclass
 * constructor. It declares no variables and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserAvatarItemBinding extends ViewDataBinding {

    // views
    public final RoundedImageView avatar;
    public final TextView content;
    public final TextView time;

    public UserAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatar
        , TextView content
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.content = content;
        this.time = time;
    }

}
