/*
 * Abstract base binding for a profile editing form. It holds final references to the text inputs,
 * check boxes, gender radio group and buttons, frames, labels, footer and one included settings
 * child binding. It also keeps a mutable activity that subclasses supply through setActivity.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditProfileBindingBase extends ViewDataBinding {
    public final EditText addressInput;
    public final FrameLayout avatarFrame;
    public final FrameLayout birthdayFrame;
    public final CheckBox checkBox;
    public final EditText emailInput;
    public final LinearLayout footerLayout;
    public final RadioButton femaleButton;
    public final FrameLayout genderFrame;
    public final RadioGroup genderGroup;
    public final TextView hintText;
    public final LinearLayout infoLayout;
    public final TextView labelText;
    public final RadioButton maleButton;
    public final CheckBox newsletterCheckBox;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final TextView subtitleText;
    public final AccountSettingBinding settingItem;
    public final CheckBox termsCheckBox;
    public final TextView titleText;
    public final EditText zipInput;
    /**
     * Not final, unlike the view fields, because it is assigned after construction through
     * setActivity.
     */
    public Activity activity;

    /**
     * The parameter order differs from the field order, and each argument is assigned to the field
     * with its name. A subclass must pass its mapped views in this exact sequence: views of the
     * same type, such as nameInput and emailInput (both EditText), would swap silently with no
     * cast error.
     */
    public EditProfileBindingBase(Object obj, View view, int i, CheckBox checkBox, EditText nameInput, EditText emailInput, EditText phoneInput, EditText addressInput, EditText zipInput, CheckBox newsletterCheckBox, CheckBox termsCheckBox, FrameLayout avatarFrame, LinearLayout infoLayout, FrameLayout birthdayFrame, FrameLayout genderFrame, RadioGroup genderGroup, RadioButton maleButton, RadioButton femaleButton, TextView titleText, TextView subtitleText, AccountSettingBinding settingItem, TextView hintText, TextView labelText, LinearLayout footerLayout) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.zipInput = zipInput;
        this.newsletterCheckBox = newsletterCheckBox;
        this.termsCheckBox = termsCheckBox;
        this.avatarFrame = avatarFrame;
        this.infoLayout = infoLayout;
        this.birthdayFrame = birthdayFrame;
        this.genderFrame = genderFrame;
        this.genderGroup = genderGroup;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.settingItem = settingItem;
        this.hintText = hintText;
        this.labelText = labelText;
        this.footerLayout = footerLayout;
    }

    public abstract void setActivity(Activity activity);
}
