/*
 * Abstract binding for a comment list row. It keeps final references to the row's checkbox, poster
 * image, title, account name, comment count, time text and divider line, all set once in the
 * constructor, and declares no bound variables.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommentItemBinding extends ViewDataBinding {
    public final TextView accountName;
    public final CheckBox checkBox;
    public final TextView commentCount;
    public final View line;
    public final RoundedImageView poster;
    public final LinearLayout rootLayout;
    public final TextView time;
    public final TextView title;

    /**
     * The int goes to ViewDataBinding as the count of observed fields; the one subclass in this
     * package passes 0.
     */
    public CommentItemBinding(Object obj, View view, int i, TextView accountName, CheckBox checkBox, TextView commentCount, View line, RoundedImageView poster, LinearLayout rootLayout, TextView time, TextView title) {
        super(obj, view, i);
        this.accountName = accountName;
        this.checkBox = checkBox;
        this.commentCount = commentCount;
        this.line = line;
        this.poster = poster;
        this.rootLayout = rootLayout;
        this.time = time;
        this.title = title;
    }
}
