/*
 * Abstract binding base that holds a radio group and five radio buttons for choosing a language.
 * LanguageSettingBinding supplies them, and this class stores them without binding any values.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioLanguageBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RadioButton radioCn;
    @NonNull
    public final RadioButton radioEn;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioId;
    @NonNull
    public final RadioButton radioIt;
    @NonNull
    public final RadioButton radioMy;

    /**
     * The arguments are positional and five of them share the RadioButton type. Out-of-order
     * RadioButton arguments cause no compile or cast error, only wrongly named fields.
     */
    public RadioLanguageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioCn
        , RadioButton radioEn
        , RadioGroup radioGroup
        , RadioButton radioId
        , RadioButton radioIt
        , RadioButton radioMy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioCn = radioCn;
        this.radioEn = radioEn;
        this.radioGroup = radioGroup;
        this.radioId = radioId;
        this.radioIt = radioIt;
        this.radioMy = radioMy;
    }
}
