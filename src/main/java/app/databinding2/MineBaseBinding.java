/*
 * Holds the twenty views of the layout as final fields set once by the constructor: fourteen
 * TextViews, four image views, a LinearLayout and a RelativeLayout. It declares no data variable
 * or setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that MineBinding binds, in the order its constructor passes them.
 */
public abstract class MineBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountAndSecurity;
    @NonNull
    public final TextView addressList;
    /**
     * eventList is a LinearLayout container and eventState is an ImageView, so the event entry is
     * a group of views rather than a single text row.
     */
    @NonNull
    public final LinearLayout eventList;
    @NonNull
    public final ImageView eventState;
    @NonNull
    public final TextView favorites;
    /**
     * The avatar uses RoundedImageView from the makeramen library, an ImageView subclass.
     */
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final TextView myDownload;
    @NonNull
    public final TextView notification;
    @NonNull
    public final TextView orderList;
    @NonNull
    public final TextView recording;
    @NonNull
    public final TextView redemptionCode;
    @NonNull
    public final TextView setting;
    @NonNull
    public final TextView signOut;
    @NonNull
    public final TextView subscription;
    @NonNull
    public final TextView transactionHistory;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvUsername;
    /**
     * The RelativeLayout container; tvUsername and tvEmail are still separate fields, not reached
     * through it.
     */
    @NonNull
    public final RelativeLayout userInfoParent;

    /**
     * Fields and parameters run in alphabetical order of name. Among fourteen TextView parameters
     * many neighbours share a type, so a swap compiles and binds the wrong view. The first three
     * arguments go unchanged to ViewDataBinding.
     */
    public MineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountAndSecurity, TextView addressList, LinearLayout eventList, ImageView eventState, TextView favorites, RoundedImageView ivAvatar, ImageView ivEdit, ImageView ivScan, TextView myDownload, TextView notification, TextView orderList, TextView recording, TextView redemptionCode, TextView setting, TextView signOut, TextView subscription, TextView transactionHistory, TextView tvEmail, TextView tvUsername, RelativeLayout userInfoParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountAndSecurity = accountAndSecurity;
        this.addressList = addressList;
        this.eventList = eventList;
        this.eventState = eventState;
        this.favorites = favorites;
        this.ivAvatar = ivAvatar;
        this.ivEdit = ivEdit;
        this.ivScan = ivScan;
        this.myDownload = myDownload;
        this.notification = notification;
        this.orderList = orderList;
        this.recording = recording;
        this.redemptionCode = redemptionCode;
        this.setting = setting;
        this.signOut = signOut;
        this.subscription = subscription;
        this.transactionHistory = transactionHistory;
        this.tvEmail = tvEmail;
        this.tvUsername = tvUsername;
        this.userInfoParent = userInfoParent;
    }

}
