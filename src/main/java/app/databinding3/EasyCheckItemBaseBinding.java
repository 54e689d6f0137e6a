/*
 * Holds view references for a checkable item row: cover and avatar images, a check icon and
 * checkbox, a card and content container, and title, subtitle, duration and status text. A
 * subclass finds the views and passes them in once. The fields are final and no data variables are
 * declared. Four of the ten references are nullable and need a check before use.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.elrefen.weight.EasyCheckbox;

public abstract class EasyCheckItemBaseBinding extends ViewDataBinding {



    /**
     * The avatar, subtitle, duration and status views are nullable, so each may be absent from a
     * given inflated layout.
     */
    @Nullable
    public final RoundedImageView avatarImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final EasyCheckbox checkbox;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView coverImage;

    @Nullable
    public final TextView duration;

    @Nullable
    public final TextView status;

    @Nullable
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Parameter order differs from field order, and subclasses must follow the parameter order.
     * Neighbours of the same type, such as coverImage and checkIcon (both ImageView), would still
     * compile if swapped.
     */
    public EasyCheckItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView coverImage, TextView titleView, ImageView checkIcon, CardView cardView,
        LinearLayout contentLayout, TextView subtitleView, EasyCheckbox checkbox,
        RoundedImageView avatarImage, TextView duration, TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.checkIcon = checkIcon;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.checkbox = checkbox;
        this.avatarImage = avatarImage;
        this.duration = duration;
        this.status = status;
    }




}
