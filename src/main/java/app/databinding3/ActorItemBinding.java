/*
 * Declares the binding contract for an actor list item: one bindable actor value and three view
 * references that a concrete subclass supplies, with setActor left for that subclass to implement.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.VodDetailsData;

public abstract class ActorItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    public VodDetailsData.ContentInfo.Actor actor;
    // views
    @NonNull
    public final RoundedImageView poster;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView typeView;

    // Raw Bindings
    public ActorItemBinding(Object bindingComponent, View root, int localFieldCount
        , RoundedImageView poster
        , TextView nameView
        , TextView typeView
    ) {
        // localFieldCount is the number of observable fields the subclass tracks;
        // ActorItemBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.poster = poster;
        this.nameView = nameView;
        this.typeView = typeView;
    }
    // bind methods
    public abstract void setActor(@Nullable VodDetailsData.ContentInfo.Actor actor);
}
