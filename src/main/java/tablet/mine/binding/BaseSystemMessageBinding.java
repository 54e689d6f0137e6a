/*
 * Abstract binding for a message layout with date, type and title text views, an included normal
 * toolbar binding and a bindable SystemMessage. SystemMessageItemBinding fills these from the
 * inflated layout and implements setMessage, which marks the message dirty and requests a rebind.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.network.bean.SystemMessage;

public abstract class BaseSystemMessageBinding extends ViewDataBinding {

    // variables
    @Bindable
    public SystemMessage mMessage;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView titleView;

    @NonNull
    public final CommonToolbarNormalBinding toolbar;

    public BaseSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateView
        , TextView typeView
        , TextView titleView
        , CommonToolbarNormalBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.typeView = typeView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
    /**
     * A null message is accepted; the bound content text then becomes null.
     */
    public abstract void setMessage(@Nullable SystemMessage message);

}
