/*
 * Abstract holder for a form laid out in a LinearLayout with three EditTexts, three CheckBoxes and
 * a hint TextView. Subclasses map the views and pass them in. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and stores each view in a public final
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class RegisterFormBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final EditText secondEdit;
    @NonNull
    public final CheckBox checkBoxOne;
    @NonNull
    public final CheckBox checkBoxTwo;
    @NonNull
    public final CheckBox checkBoxThree;
    @NonNull
    public final EditText thirdEdit;
    @NonNull
    public final TextView hintText;

    public RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout rootLayout, EditText firstEdit, EditText secondEdit, CheckBox checkBoxOne,
                                  CheckBox checkBoxTwo, CheckBox checkBoxThree, EditText thirdEdit, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.thirdEdit = thirdEdit;
        this.hintText = hintText;
    }

}
