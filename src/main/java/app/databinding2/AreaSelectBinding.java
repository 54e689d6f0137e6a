/*
 * Holds the back ImageView and the area RecyclerView. AreaSelectBindingImpl passes them in from
 * binding slots 1 and 2, and the constructor stores them after the ViewDataBinding setup.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AreaSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView areaList;

    public AreaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton
            , RecyclerView areaList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.areaList = areaList;
    }
}
