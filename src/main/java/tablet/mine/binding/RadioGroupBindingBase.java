/*
 * Abstract data-binding base for a layout with a title, a FrameLayout container, a RadioGroup
 * holding two RadioButtons and an included AccountSettingBinding, all stored as final fields, plus
 * a mutable Activity variable that subclasses bind through setActivity.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBindingBase extends ViewDataBinding{

    /**
     * Not assigned by the constructor, so it is null until a value is stored.
     */
    public Activity mActivity;
    public final TextView title;

    public final FrameLayout container;

    public final RadioButton radioFirst;

    public final RadioGroup radioGroup;

    public final RadioButton radioSecond;

    public final AccountSettingBinding topContainer;

    public RadioGroupBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView title
        , FrameLayout container
        , RadioButton radioFirst
        , RadioGroup radioGroup
        , RadioButton radioSecond
        , AccountSettingBinding topContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.container = container;
        this.radioFirst = radioFirst;
        this.radioGroup = radioGroup;
        this.radioSecond = radioSecond;
        this.topContainer = topContainer;
    }
    public abstract void setActivity(Activity Activity);
}
