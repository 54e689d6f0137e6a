/*
 * Abstract binding base for a verification code form. It holds the relative root layout, the title
 * and post text views and the code edit text, all received from a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VerificationBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvPost;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText verificationCode;

    /**
     * rootLayout arrives as an ordinary argument. VerificationCodeInputBinding passes slot 0 here
     * and later clears that view's tag through this field.
     */
    public VerificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , TextView tvPost
        , TextView tvTitle
        , EditText verificationCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvPost = tvPost;
        this.tvTitle = tvTitle;
        this.verificationCode = verificationCode;
    }
}
