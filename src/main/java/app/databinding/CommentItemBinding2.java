/*
 * Holds eight views of one item that have already been located: account name, checkbox, comment
 * count, container, divider, poster image, time and title. It declares no variables, so a subclass
 * only needs to locate the views and pass them here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommentItemBinding2 extends ViewDataBinding {
    // fields
    @NonNull
    public final TextView accountName;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final RoundedImageView poster;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView titleView;

    /**
     * The parameter order differs from the field order, for example divider before poster and
     * poster before container. Callers must follow this parameter list; each argument is stored
     * under its own name.
     */
    public CommentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountName
        , CheckBox checkbox
        , TextView commentCount
        , View divider
        , RoundedImageView poster
        , LinearLayout container
        , TextView time
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountName = accountName;
        this.checkbox = checkbox;
        this.commentCount = commentCount;
        this.divider = divider;
        this.poster = poster;
        this.container = container;
        this.time = time;
        this.titleView = titleView;
    }

}
