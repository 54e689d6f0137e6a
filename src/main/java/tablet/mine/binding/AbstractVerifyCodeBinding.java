/*
 * Holds the views of a verification-code layout: three PinView code fields, a phone input, timer,
 * error, hint and resend texts, an included top container and a mutable activity. The constructor
 * stores each view in a final field. Subclasses supply setActivity and run the bindings.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.PinView;

public abstract class AbstractVerifyCodeBinding extends ViewDataBinding {

    /**
     * One of three PinView fields; the second and third come later in the constructor's parameter
     * list, not next to this one.
     */
    public final PinView codePin;
    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText phoneEdit;
    public final TextView resendText;
    public final FrameLayout rootFrame;
    public final PinView codePinSecond;
    public final TextView timerText;
    public final PinView codePinThird;
    public final TextView errorText;
    public final TextView hintText;
    public final ConstraintLayout rootLayout;
    /**
     * Set after construction through setActivity; every other field is final.
     */
    public Activity activity;
    public final AccountSettingBinding topContainer;
    public final TextView actionText;
    public final TextView footerText;

    /**
     * Most arguments are TextView, so a subclass that passes views out of order still compiles but
     * wires the wrong views.
     */
    public AbstractVerifyCodeBinding(Object bindingComponent, View root, int fieldCount,
            PinView codePin, TextView titleText, TextView subtitleText,
            EditText phoneEdit, TextView resendText, FrameLayout rootFrame,
            PinView codePinSecond, TextView timerText, PinView codePinThird,
            TextView errorText, TextView hintText, ConstraintLayout rootLayout,
            AccountSettingBinding topContainer, TextView actionText, TextView footerText) {
        super(bindingComponent, root, fieldCount);
        this.codePin = codePin;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.phoneEdit = phoneEdit;
        this.resendText = resendText;
        this.rootFrame = rootFrame;
        this.codePinSecond = codePinSecond;
        this.timerText = timerText;
        this.codePinThird = codePinThird;
        this.errorText = errorText;
        this.hintText = hintText;
        this.rootLayout = rootLayout;
        this.topContainer = topContainer;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    public abstract void setActivity(Activity activity);

}
