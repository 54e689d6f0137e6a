/*
 * Declares the login screen binding: final references to every view the screen's code reaches,
 * including the included toolbar's own binding, plus one mutable variable holding the host
 * activity. A subclass passes the views in through the constructor, already cast, and implements
 * setActivity to store the variable.
 */
package app.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public abstract class LoginBinding extends ViewDataBinding {

    /**
     * This is a bound variable, not a view, and it is null until set. Unlike the view fields it is
     * not final, and it is written through setActivity.
     */
    public Activity mActivity;
    public final LinearLayout appleLoginLayout;
    public final TextView appleLoginText;
    public final TextView areaCode;
    public final LinearLayout bottomRemindLayout;
    public final android.widget.CheckBox checkbox;
    /**
     * This is a nested binding for the included toolbar layout, not a view, so the toolbar's own
     * views are reached through it.
     */
    public final CommonToolbarNormalBinding commonToolbar;
    public final android.widget.EditText emailAddress;
    public final androidx.constraintlayout.widget.ConstraintLayout etNameMain;
    public final LinearLayout facebookLogin;
    public final TextView facebookLoginText;
    public final LinearLayout googleLogin;
    public final TextView googleLoginText;
    public final LinearLayout lineContainer;
    public final LinearLayout loginType;
    public final TextView nameTitle;
    public final android.widget.ScrollView scrollView;
    /**
     * This is a custom layout type from the app's widget package. The cast in the subclass must
     * match the view declared in the layout.
     */
    public final com.alnora.mobile.mine.weight.ThirdLoginLinearLayout thirdLoginGroup;
    public final TextView tvPrivacyAgreementRemind;
    public final TextView verifyEmail;
    /**
     * Parameters arrive in alphabetical order of field name, and subclasses must follow that order
     * when passing their slots.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout appleLoginLayout
        , TextView appleLoginText
        , TextView areaCode
        , LinearLayout bottomRemindLayout
        , android.widget.CheckBox checkbox
        , CommonToolbarNormalBinding commonToolbar
        , android.widget.EditText emailAddress
        , androidx.constraintlayout.widget.ConstraintLayout etNameMain
        , LinearLayout facebookLogin
        , TextView facebookLoginText
        , LinearLayout googleLogin
        , TextView googleLoginText
        , LinearLayout lineContainer
        , LinearLayout loginType
        , TextView nameTitle
        , android.widget.ScrollView scrollView
        , com.alnora.mobile.mine.weight.ThirdLoginLinearLayout thirdLoginGroup
        , TextView tvPrivacyAgreementRemind
        , TextView verifyEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appleLoginLayout = appleLoginLayout;
        this.appleLoginText = appleLoginText;
        this.areaCode = areaCode;
        this.bottomRemindLayout = bottomRemindLayout;
        this.checkbox = checkbox;
        this.commonToolbar = commonToolbar;
        this.emailAddress = emailAddress;
        this.etNameMain = etNameMain;
        this.facebookLogin = facebookLogin;
        this.facebookLoginText = facebookLoginText;
        this.googleLogin = googleLogin;
        this.googleLoginText = googleLoginText;
        this.lineContainer = lineContainer;
        this.loginType = loginType;
        this.nameTitle = nameTitle;
        this.scrollView = scrollView;
        this.thirdLoginGroup = thirdLoginGroup;
        this.tvPrivacyAgreementRemind = tvPrivacyAgreementRemind;
        this.verifyEmail = verifyEmail;
    }
    /**
     * LoginBindingImpl stores the value in mActivity. The view fields are fixed at construction,
     * so this is the only setter.
     */
    public abstract void setActivity(Activity activity);
}
