/*
 * Holds the ten views of a live program card as final fields shared by concrete layouts: poster,
 * name, time, programme state, category and a notify checkbox, among others. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and then stores each
 * view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.elrefen.weight.EasyCheckbox;

public abstract class LiveBaseBinding extends ViewDataBinding {

    public final ImageView categoryIcon;
    public final TextView categoryName;
    public final ImageView liveIcon;
    public final CardView liveInfo;
    public final LinearLayout liveStateParent;
    public final TextView name;
    public final EasyCheckbox notify;
    public final RoundedImageView poster;
    public final TextView programState;
    public final TextView time;

    /**
     * Views arrive in alphabetical order of field name, and concrete bindings must match that
     * order when casting their slots.
     */
    public LiveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView categoryIcon
        , TextView categoryName
        , ImageView liveIcon
        , CardView liveInfo
        , LinearLayout liveStateParent
        , TextView name
        , EasyCheckbox notify
        , RoundedImageView poster
        , TextView programState
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
        this.liveIcon = liveIcon;
        this.liveInfo = liveInfo;
        this.liveStateParent = liveStateParent;
        this.name = name;
        this.notify = notify;
        this.poster = poster;
        this.programState = programState;
        this.time = time;
    }
}
