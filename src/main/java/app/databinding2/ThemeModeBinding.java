/*
 * Binding base for a theme choice screen: a RadioGroup and three RadioButtons, fixed at
 * construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeModeBinding extends ViewDataBinding {
    public final RadioButton radioAuto;
    public final RadioButton radioDark;
    public final RadioGroup radioGroup;
    public final RadioButton radioLight;

    /**
     * RadioButtons are taken in the order radioAuto, radioDark, radioLight, with the group passed
     * between the second and the third.
     */
    public ThemeModeBinding(Object obj, View view, int i, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup2, RadioButton radioButton3) {
        super(obj, view, i);
        this.radioAuto = radioButton;
        this.radioDark = radioButton2;
        this.radioGroup = radioGroup2;
        this.radioLight = radioButton3;
    }
}
