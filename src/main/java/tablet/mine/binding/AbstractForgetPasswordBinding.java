/*
 * Holds the view references and the activity variable of a data-bound layout with email, phone and
 * verification-code inputs, a two-button radio group and an included top container. A subclass
 * maps the inflated views and passes them to the constructor, which stores each one in a final
 * field. The activity is the only mutable state and is written through setActivity.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractForgetPasswordBinding extends ViewDataBinding {

    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText verifyInput;
    public final RadioButton forgetEmailRadio;
    public final RadioButton forgetPhoneRadio;
    public final FrameLayout rootFrame;
    public final LinearLayout phoneContainer;
    public final RadioGroup radioGroup;
    /**
     * Not final, unlike the view fields: a subclass's setActivity writes it, and that subclass
     * reads it back when its bindings execute.
     */
    public Activity activity;
    /**
     * Binding of an included layout rather than a plain view, so a subclass must register,
     * invalidate and execute it along with its own bindings.
     */
    public final AccountSettingBinding topContainer;
    public final TextView areaText;
    public final TextView getCodeText;
    public final TextView submitText;
    public final LinearLayout typeContainer;

    public AbstractForgetPasswordBinding(Object bindingComponent, View root, int fieldCount,
            EditText emailInput, EditText phoneInput, EditText verifyInput,
            RadioButton forgetEmailRadio, RadioButton forgetPhoneRadio,
            FrameLayout rootFrame, LinearLayout phoneContainer, RadioGroup radioGroup,
            AccountSettingBinding topContainer, TextView areaText, TextView getCodeText,
            TextView submitText, LinearLayout typeContainer) {
        // fieldCount sizes the base class's table of observed fields; ForgetPasswordBinding passes
        // 1 for the included top container.
        super(bindingComponent, root, fieldCount);
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.verifyInput = verifyInput;
        this.forgetEmailRadio = forgetEmailRadio;
        this.forgetPhoneRadio = forgetPhoneRadio;
        this.rootFrame = rootFrame;
        this.phoneContainer = phoneContainer;
        this.radioGroup = radioGroup;
        this.topContainer = topContainer;
        this.areaText = areaText;
        this.getCodeText = getCodeText;
        this.submitText = submitText;
        this.typeContainer = typeContainer;
    }

    /**
     * ForgetPasswordBinding's version stores the activity, sets dirty bit 0x2, notifies observers
     * and requests a rebind.
     */
    public abstract void setActivity(Activity activity);

}
