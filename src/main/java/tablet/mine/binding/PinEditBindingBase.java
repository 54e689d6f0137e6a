/*
 * Holds the views of a layout with a label, two LineEditTextView inputs, a hint text, a submit
 * frame and an included top bar, plus an Activity variable whose setting is left to subclasses.
 * The constructor only stores the views it is given.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsaro.common.views.LineEditTextView;

public abstract class PinEditBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView labelText;
    @NonNull
    public final LineEditTextView firstInput;
    @NonNull
    public final LineEditTextView secondInput;
    @NonNull
    public final FrameLayout submitContainer;
    @NonNull
    public final AccountSettingBinding topContainer;
    @NonNull
    public final TextView hintText;
    /**
     * Written by subclasses in setActivity.
     */
    public Activity activity;

    /**
     * Views arrive already mapped and cast; the local field count goes to the superclass
     * unchanged.
     */
    public PinEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
        , LineEditTextView firstInput
        , LineEditTextView secondInput
        , FrameLayout submitContainer
        , AccountSettingBinding topContainer
        , TextView hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.submitContainer = submitContainer;
        this.topContainer = topContainer;
        this.hintText = hintText;
    }

    /**
     * Each subclass stores the activity and schedules a rebind in its own way.
     */
    public abstract void setActivity(@Nullable Activity activity);

}
