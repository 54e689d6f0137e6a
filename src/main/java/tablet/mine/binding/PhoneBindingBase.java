/*
 * Holds the view references for the phone-number screen: two edit fields, two frame layouts, area,
 * get-code and submit text views, and the nested AccountSettingBinding for the top bar, plus the
 * Activity variable. The subclass fills every field through the constructor and implements
 * setActivity.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;

public abstract class PhoneBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.EditText phoneInput;
    public final android.widget.EditText verifyInput;
    public final android.widget.FrameLayout rootContainer;
    public final android.widget.FrameLayout phoneContainer;
    public final android.widget.TextView submitButton;
    public final AccountSettingBinding topContainer;
    public final android.widget.TextView areaText;
    public final android.widget.TextView getCodeButton;
    // variables
    public Activity mActivity;

    /**
     * Stores each argument as given. The subclass must pass views of the declared types, or its
     * casts throw ClassCastException before this constructor runs.
     */
    public PhoneBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                               , android.widget.EditText phoneInput, android.widget.EditText verifyInput, android.widget.FrameLayout rootContainer, android.widget.FrameLayout phoneContainer, android.widget.TextView submitButton, AccountSettingBinding topContainer, android.widget.TextView areaText, android.widget.TextView getCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.verifyInput = verifyInput;
        this.rootContainer = rootContainer;
        this.phoneContainer = phoneContainer;
        this.submitButton = submitButton;
        this.topContainer = topContainer;
        this.areaText = areaText;
        this.getCodeButton = getCodeButton;
    }
    /**
     * PhoneBinding implements this by storing the activity in mActivity and marking it dirty for
     * the next binding pass.
     */
    public abstract void setActivity(Activity activity);
}
