/*
 * Holds final references to 25 views of one layout and passes the binding component, the root and
 * the local field count to ViewDataBinding. It has no binding logic of its own. A concrete
 * subclass locates the views and calls this constructor, which assigns each parameter to the field
 * of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MineBaseBinding2 extends ViewDataBinding {

    /**
     * Every field is final and set exactly once in the constructor. The NonNull annotations
     * document that callers pass non-null views, but nothing here checks it.
     */
    @NonNull
    public final TextView accountAndSecurityText;
    @NonNull
    public final TextView buyText;
    @NonNull
    public final TextView changePasswordText;
    @NonNull
    public final AppCompatImageView settingsButton;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final RelativeLayout barLayout;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView favoritesText;
    /**
     * Typed as NestedScrollView, so the view passed for it must be of that class or a subclass.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatImageView scanImage;
    @NonNull
    public final LinearLayout recordParent;
    @NonNull
    public final LinearLayout notSignInLayout;
    @NonNull
    public final TextView notificationText;
    @NonNull
    public final TextView parentalLockText;
    @NonNull
    public final TextView recordingText;
    @NonNull
    public final TextView redemptionCodeText;
    /**
     * Only the RecyclerView reference is held; this class sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recordingList;
    @NonNull
    public final Button signInButton;
    @NonNull
    public final TextView signOutText;
    @NonNull
    public final TextView subscriptionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final ConstraintLayout userInfoLayout;

    /**
     * The parameters come in a different order from the field declarations; for example,
     * accountAndSecurityText comes first and barLayout second. Callers pass views positionally, so
     * swapping two views of the same type in a call would compile and then bind the wrong fields.
     */
    public MineBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountAndSecurityText, RelativeLayout barLayout, Button registerButton
        , AppCompatImageView settingsButton, TextView buyText, TextView changePasswordText
        , TextView favoritesText, NestedScrollView scrollView, RoundedImageView avatarImage
        , ImageView editImage, AppCompatImageView scanImage, LinearLayout recordParent
        , LinearLayout notSignInLayout, TextView notificationText, TextView parentalLockText
        , TextView recordingText, TextView redemptionCodeText, RecyclerView recordingList
        , Button signInButton, TextView signOutText, TextView subscriptionText, TextView emailText
        , TextView titleText, TextView usernameText, ConstraintLayout userInfoLayout) {
        // Runs first so that ViewDataBinding records the component, the root and the number of
        // observable local fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountAndSecurityText = accountAndSecurityText;
        this.barLayout = barLayout;
        this.registerButton = registerButton;
        this.settingsButton = settingsButton;
        this.buyText = buyText;
        this.changePasswordText = changePasswordText;
        this.favoritesText = favoritesText;
        this.scrollView = scrollView;
        this.avatarImage = avatarImage;
        this.editImage = editImage;
        this.scanImage = scanImage;
        this.recordParent = recordParent;
        this.notSignInLayout = notSignInLayout;
        this.notificationText = notificationText;
        this.parentalLockText = parentalLockText;
        this.recordingText = recordingText;
        this.redemptionCodeText = redemptionCodeText;
        this.recordingList = recordingList;
        this.signInButton = signInButton;
        this.signOutText = signOutText;
        this.subscriptionText = subscriptionText;
        this.emailText = emailText;
        this.titleText = titleText;
        this.usernameText = usernameText;
        this.userInfoLayout = userInfoLayout;
    }

}
