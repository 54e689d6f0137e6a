/*
 * Declares the views of the change-password screen, the included top container binding and a
 * nullable activity, and requires subclasses to implement setActivity. The constructor takes the
 * eye checkboxes in the order now, confirm, new. It takes the containers in the order root, now,
 * confirm, new. Each argument is stored into its matching field, so callers must follow that
 * parameter order rather than field order. All view fields are final; only activity changes after
 * construction.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordBindingBase extends ViewDataBinding {

    @NonNull
    public final EditText etNowPw;

    @NonNull
    public final EditText etPw;

    @NonNull
    public final EditText etPwConfirm;

    @NonNull
    public final CheckBox ivNowPwEye;

    @NonNull
    public final CheckBox ivPwEye;

    @NonNull
    public final CheckBox ivPwConfirmEye;

    /**
     * Null until setActivity runs; read once per binding pass and forwarded to the top container.
     */
    @Nullable
    public Activity activity;

    @NonNull
    public final FrameLayout nowPwContainer;

    @NonNull
    public final FrameLayout pwConfirmContainer;

    @NonNull
    public final FrameLayout pwContainer;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final AccountSettingBinding topContainer;

    @NonNull
    public final TextView tvForgetPw;

    @NonNull
    public final TextView tvSubmit;

    public PasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull EditText etNowPw, @NonNull EditText etPw, @NonNull EditText etPwConfirm
        , @NonNull CheckBox ivNowPwEye, @NonNull CheckBox ivPwConfirmEye, @NonNull CheckBox ivPwEye
        , @NonNull FrameLayout rootContainer, @NonNull FrameLayout nowPwContainer
        , @NonNull FrameLayout pwConfirmContainer
        , @NonNull FrameLayout pwContainer
        , @NonNull AccountSettingBinding topContainer
        , @NonNull TextView tvForgetPw, @NonNull TextView tvSubmit
    ) {
        // The local field count goes straight to ViewDataBinding; the subclass passes 1 for the
        // observed container.
        super(_bindingComponent, _root, _localFieldCount);
        this.etNowPw = etNowPw;
        this.etPw = etPw;
        this.etPwConfirm = etPwConfirm;
        this.ivNowPwEye = ivNowPwEye;
        this.ivPwEye = ivPwEye;
        this.ivPwConfirmEye = ivPwConfirmEye;
        this.rootContainer = rootContainer;
        this.nowPwContainer = nowPwContainer;
        this.pwConfirmContainer = pwConfirmContainer;
        this.pwContainer = pwContainer;
        this.topContainer = topContainer;
        this.tvForgetPw = tvForgetPw;
        this.tvSubmit = tvSubmit;
    }

    /**
     * The subclass stores the value, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setActivity(@Nullable Activity activity);

}
