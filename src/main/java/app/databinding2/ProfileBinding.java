/*
 * Holds the thirty-five views of the profile layout as final fields set once by the constructor.
 * They are thirty TextViews plus a LinearLayout, a RoundedImageView, an ImageView, a FrameLayout
 * and a RelativeLayout. It declares no data variable or setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ProfileBindingImpl binds, in the order its constructor passes them.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * Fields run in alphabetical order of name, the same order in which the constructor takes
     * them.
     */
    @NonNull
    public final TextView about;
    /**
     * Several names match fields of MineBaseBinding (accountAndSecurity, addressList,
     * notification, orderList, redemptionCode, setting, signOut, subscription, ivScan). The two
     * classes are unrelated types, however, so code written against one does not accept the other.
     */
    @NonNull
    public final TextView accountAndSecurity;
    @NonNull
    public final TextView addressList;
    @NonNull
    public final TextView collect;
    @NonNull
    public final TextView comment;
    @NonNull
    public final TextView contactUs;
    @NonNull
    public final TextView download;
    /**
     * dynamicInfo is a LinearLayout container rather than a text row.
     */
    @NonNull
    public final LinearLayout dynamicInfo;
    /**
     * followersCount, followingCount and tvFollower are three separate TextViews, and this class
     * derives none of them from another.
     */
    @NonNull
    public final TextView followersCount;
    @NonNull
    public final TextView followingCount;
    @NonNull
    public final TextView giftRewardHistory;
    @NonNull
    public final TextView giftWallet;
    /**
     * headPortrait is a RoundedImageView from the makeramen library and the only rounded image
     * here; ivScan is a plain ImageView.
     */
    @NonNull
    public final RoundedImageView headPortrait;
    @NonNull
    public final TextView history;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final TextView liveRecord;
    @NonNull
    public final TextView liveReservation;
    /**
     * multiProfile is a FrameLayout container, not a text entry.
     */
    @NonNull
    public final FrameLayout multiProfile;
    @NonNull
    public final TextView notification;
    @NonNull
    public final TextView orderList;
    /**
     * personInfoParent is the RelativeLayout container; username, headPortrait and the counts
     * remain separate fields.
     */
    @NonNull
    public final RelativeLayout personInfoParent;
    @NonNull
    public final TextView playList;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final TextView purchaseHistory;
    @NonNull
    public final TextView redemptionCode;
    @NonNull
    public final TextView refundList;
    @NonNull
    public final TextView setting;
    @NonNull
    public final TextView signOut;
    @NonNull
    public final TextView startLive;
    @NonNull
    public final TextView subscribedReservation;
    @NonNull
    public final TextView subscription;
    @NonNull
    public final TextView termsOfService;
    @NonNull
    public final TextView tvFollower;
    @NonNull
    public final TextView userGoods;
    @NonNull
    public final TextView username;

    /**
     * Thirty of the thirty-five parameters are TextViews, so almost any two neighbours can be
     * swapped without a compile error and the wrong view gets bound; keep the alphabetical order.
     * The first three arguments go unchanged to ViewDataBinding.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView about, TextView accountAndSecurity, TextView addressList, TextView collect, TextView comment, TextView contactUs, TextView download, LinearLayout dynamicInfo, TextView followersCount, TextView followingCount, TextView giftRewardHistory, TextView giftWallet, RoundedImageView headPortrait, TextView history, ImageView ivScan, TextView liveRecord, TextView liveReservation, FrameLayout multiProfile, TextView notification, TextView orderList, RelativeLayout personInfoParent, TextView playList, TextView privacyPolicy, TextView purchaseHistory, TextView redemptionCode, TextView refundList, TextView setting, TextView signOut, TextView startLive, TextView subscribedReservation, TextView subscription, TextView termsOfService, TextView tvFollower, TextView userGoods, TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.accountAndSecurity = accountAndSecurity;
        this.addressList = addressList;
        this.collect = collect;
        this.comment = comment;
        this.contactUs = contactUs;
        this.download = download;
        this.dynamicInfo = dynamicInfo;
        this.followersCount = followersCount;
        this.followingCount = followingCount;
        this.giftRewardHistory = giftRewardHistory;
        this.giftWallet = giftWallet;
        this.headPortrait = headPortrait;
        this.history = history;
        this.ivScan = ivScan;
        this.liveRecord = liveRecord;
        this.liveReservation = liveReservation;
        this.multiProfile = multiProfile;
        this.notification = notification;
        this.orderList = orderList;
        this.personInfoParent = personInfoParent;
        this.playList = playList;
        this.privacyPolicy = privacyPolicy;
        this.purchaseHistory = purchaseHistory;
        this.redemptionCode = redemptionCode;
        this.refundList = refundList;
        this.setting = setting;
        this.signOut = signOut;
        this.startLive = startLive;
        this.subscribedReservation = subscribedReservation;
        this.subscription = subscription;
        this.termsOfService = termsOfService;
        this.tvFollower = tvFollower;
        this.userGoods = userGoods;
        this.username = username;
    }

}
