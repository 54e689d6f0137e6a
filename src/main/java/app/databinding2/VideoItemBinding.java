/*
 * Holds the eleven views of a video item as public final fields: text views for the account,
 * comment count, duration, hit count, time and title, plus a checkbox, an icon, a rounded poster
 * image with its frame, and the root container. A concrete subclass passes them in once through
 * the positional constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.RoundImageView;

public abstract class VideoItemBinding extends ViewDataBinding {


    public final TextView accountName;
    public final CheckBox checkbox;
    public final TextView commentCount;
    public final TextView duration;
    public final TextView hitCount;
    public final ImageView hitCountIcon;
    public final RoundImageView poster;
    public final FrameLayout posterParent;
    /**
     * This field holds the root LinearLayout. In subclasses it is distinct from any View parameter
     * named root, so this.root and root can refer to different objects.
     */
    public final LinearLayout root;
    public final TextView time;
    public final TextView title;
    /**
     * Several parameters share the TextView type, so two of them passed in the wrong order would
     * land in the wrong fields without a compile error.
     */
    public  VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView accountName, CheckBox checkbox, TextView commentCount, TextView duration, TextView hitCount, ImageView hitCountIcon, RoundImageView poster, FrameLayout posterParent, LinearLayout root, TextView time, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountName = accountName;
        this.checkbox = checkbox;
        this.commentCount = commentCount;
        this.duration = duration;
        this.hitCount = hitCount;
        this.hitCountIcon = hitCountIcon;
        this.poster = poster;
        this.posterParent = posterParent;
        this.root = root;
        this.time = time;
        this.title = title;
    }

}
