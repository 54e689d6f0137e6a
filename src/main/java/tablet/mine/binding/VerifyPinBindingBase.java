/*
 * Holds the views of a layout with two text views, a submit text view, a root frame and an
 * included top bar, plus an Activity variable set by subclasses. The constructor just stores what
 * it is given.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VerifyPinBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView emailText;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final AccountSettingBinding topContainer;
    @NonNull
    public final TextView smsText;
    /**
     * Written by subclasses in setActivity and read during their binding pass.
     */
    public Activity activity;

    public VerifyPinBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emailText
        , FrameLayout rootContainer
        , TextView submitButton
        , AccountSettingBinding topContainer
        , TextView smsText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailText = emailText;
        this.rootContainer = rootContainer;
        this.submitButton = submitButton;
        this.topContainer = topContainer;
        this.smsText = smsText;
    }

    /**
     * Subclasses store the activity, mark it dirty and request a rebind.
     */
    public abstract void setActivity(@Nullable Activity activity);

}
