/*
 * Holds one rounded image view and three text views for an avatar layout, each assigned once in
 * the constructor. It declares no bound variables or setters, so a subclass only has to supply the
 * views. The constructor takes the title, subtitle and detail texts in that order, which differs
 * from the order the fields are declared.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarBindingBase extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public AvatarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull RoundedImageView avatar
        , @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

}
