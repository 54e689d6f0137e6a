/*
 * Holds the views of a settings layout: LineTextView rows, plain labels, two row containers, two
 * switches, a frame and an included top bar, plus an Activity variable set by subclasses. The
 * constructor just stores each view it is given.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsaro.common.views.LineTextView;

public abstract class SettingsBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LineTextView firstLineText;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final RelativeLayout firstRow;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final RelativeLayout secondRow;
    @NonNull
    public final LineTextView fifthLabel;
    @NonNull
    public final LineTextView sixthLabel;
    @NonNull
    public final LineTextView seventhLabel;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView eighthLabel;
    @NonNull
    public final LineTextView ninthLabel;
    @NonNull
    public final TextView tenthLabel;
    @NonNull
    public final Switch firstSwitch;
    @NonNull
    public final Switch secondSwitch;
    /**
     * Binding of the included top bar; subclasses drive it.
     */
    @NonNull
    public final AccountSettingBinding includedBinding;
    /**
     * Written by subclasses through setActivity.
     */
    public Activity activity;

    /**
     * Each argument is stored in the field of the same name; the order must match the subclass's
     * call.
     */
    public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LineTextView firstLineText
        , TextView secondLabel
        , TextView thirdLabel
        , RelativeLayout firstRow
        , TextView fourthLabel
        , RelativeLayout secondRow
        , LineTextView fifthLabel
        , LineTextView sixthLabel
        , LineTextView seventhLabel
        , FrameLayout frameContainer
        , TextView eighthLabel
        , LineTextView ninthLabel
        , TextView tenthLabel
        , Switch firstSwitch
        , Switch secondSwitch
        , AccountSettingBinding includedBinding
        ) {
        // The local field count passes straight to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLineText = firstLineText;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstRow = firstRow;
        this.fourthLabel = fourthLabel;
        this.secondRow = secondRow;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.frameContainer = frameContainer;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.includedBinding = includedBinding;
    }

    /**
     * Subclasses store the activity and schedule a rebind.
     */
    public abstract void setActivity(@Nullable Activity activity);

}
