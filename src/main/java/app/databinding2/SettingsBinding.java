/*
 * Holds the thirty-two views of the settings layout: twenty-four TextViews, four RelativeLayouts
 * and four Switches. They are final fields, set once by the constructor after the ViewDataBinding
 * setup. SettingsBindingImpl fills them from binding slots 2 to 33. The binding has no variables
 * and writes no text, switch state or listener to any of these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * This view comes from slot 31 in SettingsBindingImpl, even though it is the first constructor
     * argument; parameter order and slot order differ throughout.
     */
    @NonNull
    public final TextView aboutView;
    @NonNull
    public final TextView allowNoticeView;
    @NonNull
    public final TextView allowNoticeHintsView;
    /**
     * The four RelativeLayout fields, allowNoticeParent, allowSkipIntroParent, allowTrafficParent
     * and autoPipParent, come from slots 14, 10, 2 and 6.
     */
    @NonNull
    public final RelativeLayout allowNoticeParent;
    @NonNull
    public final TextView allowPipHintsView;
    @NonNull
    public final TextView allowSkipIntroView;
    @NonNull
    public final TextView allowSkipIntroHintsView;
    @NonNull
    public final RelativeLayout allowSkipIntroParent;
    @NonNull
    public final TextView allowTrafficView;
    @NonNull
    public final RelativeLayout allowTrafficParent;
    @NonNull
    public final TextView autoPipView;
    @NonNull
    public final RelativeLayout autoPipParent;
    @NonNull
    public final TextView backgroundColorView;
    @NonNull
    public final TextView changePasswordView;
    @NonNull
    public final TextView currGroupView;
    @NonNull
    public final TextView faqView;
    @NonNull
    public final TextView feedbackView;
    @NonNull
    public final TextView groupingView;
    @NonNull
    public final TextView languageView;
    @NonNull
    public final TextView networkTestView;
    @NonNull
    public final TextView npvrSettingsView;
    @NonNull
    public final TextView parentLockView;
    @NonNull
    public final TextView privacyPolicyView;
    @NonNull
    public final TextView serverSettingView;
    /**
     * settingAllowTrafficView (slot 5) and allowTrafficView (slot 3) are separate TextViews.
     * Because they share a type, swapping them in the constructor call would compile and silently
     * exchange them.
     */
    @NonNull
    public final TextView settingAllowTrafficView;
    @NonNull
    public final TextView signOutView;
    /**
     * The four Switch fields come from slots 17, 13, 4 and 9 for notice, skip intro, traffic and
     * auto pip. No binding code sets their checked state.
     */
    @NonNull
    public final Switch switchAllowNotice;
    @NonNull
    public final Switch switchAllowSkipIntro;
    @NonNull
    public final Switch switchAllowTraffic;
    @NonNull
    public final Switch switchAutoPip;
    @NonNull
    public final TextView termsOfServiceView;
    /**
     * This is the last argument, from slot 32. signOutView, just before the switches, comes from
     * slot 33, the highest slot of the 34-entry array.
     */
    @NonNull
    public final TextView versionNumberView;

    /**
     * There are thirty-two positional parameters of only three types, so the compiler catches few
     * ordering mistakes. A swapped pair of TextViews compiles and runs with the fields pointing at
     * the wrong views. Each argument is stored in the field of the same name, in declaration
     * order.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView aboutView
            , TextView allowNoticeView
            , TextView allowNoticeHintsView
            , RelativeLayout allowNoticeParent
            , TextView allowPipHintsView
            , TextView allowSkipIntroView
            , TextView allowSkipIntroHintsView
            , RelativeLayout allowSkipIntroParent
            , TextView allowTrafficView
            , RelativeLayout allowTrafficParent
            , TextView autoPipView
            , RelativeLayout autoPipParent
            , TextView backgroundColorView
            , TextView changePasswordView
            , TextView currGroupView
            , TextView faqView
            , TextView feedbackView
            , TextView groupingView
            , TextView languageView
            , TextView networkTestView
            , TextView npvrSettingsView
            , TextView parentLockView
            , TextView privacyPolicyView
            , TextView serverSettingView
            , TextView settingAllowTrafficView
            , TextView signOutView
            , Switch switchAllowNotice
            , Switch switchAllowSkipIntro
            , Switch switchAllowTraffic
            , Switch switchAutoPip
            , TextView termsOfServiceView
            , TextView versionNumberView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutView = aboutView;
        this.allowNoticeView = allowNoticeView;
        this.allowNoticeHintsView = allowNoticeHintsView;
        this.allowNoticeParent = allowNoticeParent;
        this.allowPipHintsView = allowPipHintsView;
        this.allowSkipIntroView = allowSkipIntroView;
        this.allowSkipIntroHintsView = allowSkipIntroHintsView;
        this.allowSkipIntroParent = allowSkipIntroParent;
        this.allowTrafficView = allowTrafficView;
        this.allowTrafficParent = allowTrafficParent;
        this.autoPipView = autoPipView;
        this.autoPipParent = autoPipParent;
        this.backgroundColorView = backgroundColorView;
        this.changePasswordView = changePasswordView;
        this.currGroupView = currGroupView;
        this.faqView = faqView;
        this.feedbackView = feedbackView;
        this.groupingView = groupingView;
        this.languageView = languageView;
        this.networkTestView = networkTestView;
        this.npvrSettingsView = npvrSettingsView;
        this.parentLockView = parentLockView;
        this.privacyPolicyView = privacyPolicyView;
        this.serverSettingView = serverSettingView;
        this.settingAllowTrafficView = settingAllowTrafficView;
        this.signOutView = signOutView;
        this.switchAllowNotice = switchAllowNotice;
        this.switchAllowSkipIntro = switchAllowSkipIntro;
        this.switchAllowTraffic = switchAllowTraffic;
        this.switchAutoPip = switchAutoPip;
        this.termsOfServiceView = termsOfServiceView;
        this.versionNumberView = versionNumberView;
    }
}
