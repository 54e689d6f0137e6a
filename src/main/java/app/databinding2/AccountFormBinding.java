/*
 * Holds direct references to the views of an account form layout: TextViews, CheckBoxes, an
 * EditText and a LinearLayout container, plus four nested bindings of two kinds
 * (BaseCodeInputBinding for rowFirst and rowLast, VerificationBaseBinding for toggleFirst and
 * toggleSecond). Every field is final and set once in the constructor, so a subclass must supply
 * all of them when it is built.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountFormBinding extends ViewDataBinding {
    public final CheckBox checkA;
    public final CheckBox checkB;
    public final LinearLayout container;
    public final TextView captionText;
    public final TextView footerText;
    public final EditText inputField;
    public final TextView hint;
    public final TextView label;
    public final CheckBox optionCheck;
    public final TextView valueText;
    public final BaseCodeInputBinding rowFirst;
    public final BaseCodeInputBinding rowLast;
    public final VerificationBaseBinding toggleFirst;
    public final VerificationBaseBinding toggleSecond;

    /**
     * Arguments are positional and ordered differently from the fields (label, optionCheck,
     * rowFirst, hint, checkA, checkB, ...). Swapping two same-typed arguments, such as the three
     * CheckBoxes or five TextViews, still compiles but binds the wrong view. i goes to
     * ViewDataBinding as its local field count.
     */
    public AccountFormBinding(Object obj, View view, int i, TextView textView, CheckBox checkBox, BaseCodeInputBinding baseCodeInputBinding, TextView textView2, CheckBox checkBox2, CheckBox checkBox3, VerificationBaseBinding verificationBaseBinding, VerificationBaseBinding verificationBaseBinding2, LinearLayout linearLayout, EditText editText, TextView textView3, TextView textView4, TextView textView5, BaseCodeInputBinding baseCodeInputBinding2) {
        super(obj, view, i);
        this.label = textView;
        this.optionCheck = checkBox;
        this.rowFirst = baseCodeInputBinding;
        this.hint = textView2;
        this.checkA = checkBox2;
        this.checkB = checkBox3;
        this.toggleFirst = verificationBaseBinding;
        this.toggleSecond = verificationBaseBinding2;
        this.container = linearLayout;
        this.inputField = editText;
        this.valueText = textView3;
        this.captionText = textView4;
        this.footerText = textView5;
        this.rowLast = baseCodeInputBinding2;
    }
}
