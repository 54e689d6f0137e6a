/*
 * Holds a system-message item's time, title and icon views and the bound SystemMessage, and leaves
 * setMessage to a subclass that refreshes those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.SystemMessage;

public abstract class SystemMessageItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    // variables
    public SystemMessage mMessage;

    /**
     * Views arrive as time, title, icon, which differs from field order; callers must match this
     * sequence.
     */
    public SystemMessageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView time
        , TextView title
        , ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.time = time;
        this.title = title;
        this.icon = icon;
    }
    public abstract void setMessage(@Nullable SystemMessage Message);
}
