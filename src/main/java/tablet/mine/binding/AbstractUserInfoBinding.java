/*
 * Holds the views of a user profile layout: a rounded avatar, sign-in and sign-up buttons inside a
 * container, a scrollable info area and a set of TextView rows. Unlike the other abstract bindings
 * here, it declares no binding variable and no abstract setter, so a subclass only maps views and
 * runs its own bindings. Every field is final and is assigned once in the constructor.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractUserInfoBinding extends ViewDataBinding {

    public final TextView accountAndSecurity;
    public final RoundedImageView avatar;
    public final TextView changePw;
    public final LinearLayout eventList;
    public final ImageView eventState;
    public final TextView favItem;
    /**
     * A NestedScrollView, so the content it wraps can take part in nested scrolling with a
     * scrolling parent.
     */
    public final NestedScrollView infoContainer;
    public final TextView descText;
    /**
     * A ConstraintLayout Barrier is never drawn. It places itself at the edge of the views it
     * references so that other views can be constrained to it.
     */
    public final Barrier infoEnd;
    public final TextView labelText;
    public final TextView logout;
    public final ImageView more;
    public final TextView notification;
    public final TextView parentalControl;
    public final TextView purchaseHistoryItem;
    public final TextView recording;
    public final TextView redemptionCode;
    public final TextView setting;
    public final ImageView settingButton;
    public final Button signIn;
    public final LinearLayout signInContainer;
    public final Button signUp;
    public final TextView subscriptionItem;
    public final ConstraintLayout userInfo;

    /**
     * Parameters arrive in the same order as the fields are declared. Many of them share the type
     * TextView, so a subclass that swaps two still compiles but wires the wrong views.
     */
    public AbstractUserInfoBinding(Object bindingComponent, View root, int fieldCount,
            TextView accountAndSecurity, RoundedImageView avatar, TextView changePw,
            LinearLayout eventList, ImageView eventState, TextView favItem,
            NestedScrollView infoContainer, TextView descText, Barrier infoEnd,
            TextView labelText, TextView logout, ImageView more,
            TextView notification, TextView parentalControl, TextView purchaseHistoryItem,
            TextView recording, TextView redemptionCode, TextView setting,
            ImageView settingButton, Button signIn, LinearLayout signInContainer,
            Button signUp, TextView subscriptionItem, ConstraintLayout userInfo) {
        // fieldCount tells the base class how many observed fields to track.
        super(bindingComponent, root, fieldCount);
        this.accountAndSecurity = accountAndSecurity;
        this.avatar = avatar;
        this.changePw = changePw;
        this.eventList = eventList;
        this.eventState = eventState;
        this.favItem = favItem;
        this.infoContainer = infoContainer;
        this.descText = descText;
        this.infoEnd = infoEnd;
        this.labelText = labelText;
        this.logout = logout;
        this.more = more;
        this.notification = notification;
        this.parentalControl = parentalControl;
        this.purchaseHistoryItem = purchaseHistoryItem;
        this.recording = recording;
        this.redemptionCode = redemptionCode;
        this.setting = setting;
        this.settingButton = settingButton;
        this.signIn = signIn;
        this.signInContainer = signInContainer;
        this.signUp = signUp;
        this.subscriptionItem = subscriptionItem;
        this.userInfo = userInfo;
    }

}
