/*
 * Base for bindings that expose a RoundedImageView avatar and a TextView title; the constructor
 * hands the shared arguments to ViewDataBinding and keeps both views as public final fields.
 */
package app.databinding3;

import android.view.View;

public abstract class TitleImageBinding extends androidx.databinding.ViewDataBinding {

    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    public final android.widget.TextView titleView;

    public TitleImageBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final com.makeramen.roundedimageview.RoundedImageView avatar
        , final android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.titleView = titleView;
    }
}
