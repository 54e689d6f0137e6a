/*
 * Holds the views of a PIN-entry form as public final fields: three VerifyCodeView inputs with
 * their titles, an email field, a verification-code field with its trigger, a forget link, a
 * submit button and their containers. A concrete subclass resolves each view from its mapped array
 * and passes it through the single constructor, so every field is fixed for the life of the
 * binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.mine.weight.VerifyCodeView;

public abstract class PinCodeBinding extends ViewDataBinding {


    public final RelativeLayout activityRoot;
    public final TextView currentPinTitle;
    public final TextView defaultPinWarningTips;
    public final EditText emailAddress;
    public final TextView emailTitle;
    public final TextView forgetPinCode;
    public final TextView getVerificationCode;
    /**
     * Typed as plain View, so only generic View calls are available on it; phoneLine below has the
     * same type.
     */
    public final View line;
    public final LinearLayout llContainer;
    /**
     * newPinCode, newPinCodeSecond and nowPinCode share the VerifyCodeView type from the app's own
     * widget package.
     */
    public final VerifyCodeView newPinCode;
    public final VerifyCodeView newPinCodeSecond;
    public final TextView newPinCodeSecondTitle;
    public final TextView newPinTitle;
    public final VerifyCodeView nowPinCode;
    public final View phoneLine;
    public final TextView submitButton;
    public final EditText verificationCode;
    public final TextView verificationCodeTitle;
    /**
     * Views are matched to fields purely by position. Two arguments of the same type, such as two
     * TextViews, can swap places without a compile error, so the subclass must pass them in
     * exactly this order.
     */
    public  PinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RelativeLayout activityRoot, TextView currentPinTitle, TextView defaultPinWarningTips, EditText emailAddress, TextView emailTitle, TextView forgetPinCode, TextView getVerificationCode, View line, LinearLayout llContainer, VerifyCodeView newPinCode, VerifyCodeView newPinCodeSecond, TextView newPinCodeSecondTitle, TextView newPinTitle, VerifyCodeView nowPinCode, View phoneLine, TextView submitButton, EditText verificationCode, TextView verificationCodeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRoot = activityRoot;
        this.currentPinTitle = currentPinTitle;
        this.defaultPinWarningTips = defaultPinWarningTips;
        this.emailAddress = emailAddress;
        this.emailTitle = emailTitle;
        this.forgetPinCode = forgetPinCode;
        this.getVerificationCode = getVerificationCode;
        this.line = line;
        this.llContainer = llContainer;
        this.newPinCode = newPinCode;
        this.newPinCodeSecond = newPinCodeSecond;
        this.newPinCodeSecondTitle = newPinCodeSecondTitle;
        this.newPinTitle = newPinTitle;
        this.nowPinCode = nowPinCode;
        this.phoneLine = phoneLine;
        this.submitButton = submitButton;
        this.verificationCode = verificationCode;
        this.verificationCodeTitle = verificationCodeTitle;
    }

}
