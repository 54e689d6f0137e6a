/*
 * Declares the sign-in screen's views as final fields, plus a nullable bound activity: login rows
 * with their labels, the email input with its verify button, the area-code text, agreement
 * checkbox, tips text, containers and the included title-bar binding. The constructor only stores
 * what it is given, and setActivity is left to subclasses such as SignInBinding.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SignInBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout appleLogin;
    @NonNull
    public final android.widget.TextView appleLoginText;
    @NonNull
    public final android.widget.CheckBox agreementCheckBox;
    @NonNull
    public final android.widget.EditText emailInput;
    @NonNull
    public final android.widget.LinearLayout facebookLogin;
    @NonNull
    public final android.widget.TextView facebookLoginText;
    @NonNull
    public final android.widget.LinearLayout googleLogin;
    @NonNull
    public final android.widget.TextView googleLoginText;
    @NonNull
    public final android.widget.LinearLayout lineContainer;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.LinearLayout phoneContainer;
    /**
     * The included title-bar binding. SignInBinding sets its activity, visibility and text, then
     * runs its pass from its own executeBindings.
     */
    @NonNull
    public final tablet.mine.binding.AccountSettingBinding topContainer;
    @NonNull
    public final com.alnora.mobile.mine.weight.ThirdLoginLinearLayout thirdLoginGroup;
    @NonNull
    public final android.widget.TextView tipsText;
    @NonNull
    public final android.widget.TextView areaCode;
    @NonNull
    public final android.widget.TextView verifyEmailButton;

    /**
     * Starts null. SignInBinding writes it in setActivity and reads it once per binding pass.
     */
    @Nullable
    public android.app.Activity activity;

    public SignInBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout appleLogin
            , android.widget.TextView appleLoginText
            , android.widget.CheckBox agreementCheckBox
            , android.widget.EditText emailInput
            , android.widget.LinearLayout facebookLogin
            , android.widget.TextView facebookLoginText
            , android.widget.LinearLayout googleLogin
            , android.widget.TextView googleLoginText
            , android.widget.LinearLayout lineContainer
            , android.widget.FrameLayout contentFrame
            , android.widget.LinearLayout phoneContainer
            , com.alnora.mobile.mine.weight.ThirdLoginLinearLayout thirdLoginGroup
            , android.widget.TextView tipsText
            , tablet.mine.binding.AccountSettingBinding topContainer
            , android.widget.TextView areaCode
            , android.widget.TextView verifyEmailButton
    ) {
        // SignInBinding passes 1 here, and its onFieldChange treats slot 0 as the title bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.appleLogin = appleLogin;
        this.appleLoginText = appleLoginText;
        this.agreementCheckBox = agreementCheckBox;
        this.emailInput = emailInput;
        this.facebookLogin = facebookLogin;
        this.facebookLoginText = facebookLoginText;
        this.googleLogin = googleLogin;
        this.googleLoginText = googleLoginText;
        this.lineContainer = lineContainer;
        this.contentFrame = contentFrame;
        this.phoneContainer = phoneContainer;
        this.thirdLoginGroup = thirdLoginGroup;
        this.tipsText = tipsText;
        this.topContainer = topContainer;
        this.areaCode = areaCode;
        this.verifyEmailButton = verifyEmailButton;
    }

    /**
     * SignInBinding implements this by storing the activity, setting dirty bit 0x2 and requesting
     * a rebind.
     */
    public abstract void setActivity(@Nullable android.app.Activity vActivity);
}
