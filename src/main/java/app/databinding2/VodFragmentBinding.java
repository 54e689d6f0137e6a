package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that CheckInBinding binds, in the order its constructor passes them.
 */
public abstract class VodFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView checkIn;

    public VodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIn = checkIn;
    }

}
