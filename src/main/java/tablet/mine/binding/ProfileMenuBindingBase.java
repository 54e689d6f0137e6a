/*
 * Holds the view references of the profile menu in twenty-three final fields: a frame layout, a
 * linear and a relative layout, a rounded image, an image view and eighteen text views. All are
 * set once by the constructor and never reassigned. The subclass decides which inflated view each
 * field receives.
 */
package tablet.mine.binding;

import android.view.View;

public abstract class ProfileMenuBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.FrameLayout logoutFrame;
    public final android.widget.TextView accountAndSecurity;
    public final android.widget.TextView collectView;
    public final android.widget.TextView commentView;
    public final android.widget.TextView download;
    /**
     * One of three container fields, along with personInfoLayout and logoutFrame; the remaining
     * fields are single views.
     */
    public final android.widget.LinearLayout dynamicInfoLayout;
    public final android.widget.TextView fansCountView;
    public final android.widget.TextView followerCountView;
    /**
     * Typed as the rounded image view, so the subclass cast fails at construction if the layout
     * uses a plain ImageView here.
     */
    public final com.makeramen.roundedimageview.RoundedImageView headPortrait;
    public final android.widget.TextView historyView;
    public final android.widget.TextView liveRecordView;
    public final android.widget.ImageView multiProfile;
    public final android.widget.TextView notificationView;
    public final android.widget.RelativeLayout personInfoLayout;
    public final android.widget.TextView playListView;
    public final android.widget.TextView privacyPolicyView;
    public final android.widget.TextView purchaseHistory;
    public final android.widget.TextView redemptionCode;
    public final android.widget.TextView settingView;
    public final android.widget.TextView subscription;
    public final android.widget.TextView termsOfServiceView;
    public final android.widget.TextView followerView;
    public final android.widget.TextView usernameView;

    /**
     * Each parameter is stored into the field of the same name. The subclass chooses which mapped
     * slot feeds which parameter, so a field's content comes from its position in this list and
     * not from a layout id.
     */
    public ProfileMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                                     , android.widget.FrameLayout logoutFrame, android.widget.TextView accountAndSecurity, android.widget.TextView collectView, android.widget.TextView commentView, android.widget.TextView download, android.widget.LinearLayout dynamicInfoLayout, android.widget.TextView fansCountView, android.widget.TextView followerCountView, com.makeramen.roundedimageview.RoundedImageView headPortrait, android.widget.TextView historyView, android.widget.TextView liveRecordView, android.widget.ImageView multiProfile, android.widget.TextView notificationView, android.widget.RelativeLayout personInfoLayout, android.widget.TextView playListView, android.widget.TextView privacyPolicyView, android.widget.TextView purchaseHistory, android.widget.TextView redemptionCode, android.widget.TextView settingView, android.widget.TextView subscription, android.widget.TextView termsOfServiceView, android.widget.TextView followerView, android.widget.TextView usernameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutFrame = logoutFrame;
        this.accountAndSecurity = accountAndSecurity;
        this.collectView = collectView;
        this.commentView = commentView;
        this.download = download;
        this.dynamicInfoLayout = dynamicInfoLayout;
        this.fansCountView = fansCountView;
        this.followerCountView = followerCountView;
        this.headPortrait = headPortrait;
        this.historyView = historyView;
        this.liveRecordView = liveRecordView;
        this.multiProfile = multiProfile;
        this.notificationView = notificationView;
        this.personInfoLayout = personInfoLayout;
        this.playListView = playListView;
        this.privacyPolicyView = privacyPolicyView;
        this.purchaseHistory = purchaseHistory;
        this.redemptionCode = redemptionCode;
        this.settingView = settingView;
        this.subscription = subscription;
        this.termsOfServiceView = termsOfServiceView;
        this.followerView = followerView;
        this.usernameView = usernameView;
    }
}
