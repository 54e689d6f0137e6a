/*
 * Holds final references for a layout with a container, two nested BaseVerificationCodeBinding
 * items each paired with an ImageView, and a submit text view. It forwards the component, the root
 * and the local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordEditBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    /**
     * A nested binding object rather than a view; PasswordEditBinding registers it as a contained
     * binding.
     */
    @NonNull
    public final BaseVerificationCodeBinding confirmPasswordItem;
    @NonNull
    public final ImageView confirmPasswordIcon;
    @NonNull
    public final ImageView passwordIcon;
    @NonNull
    public final BaseVerificationCodeBinding passwordItem;
    @NonNull
    public final TextView submitText;

    public PasswordEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, BaseVerificationCodeBinding confirmPasswordItem
        , ImageView confirmPasswordIcon, BaseVerificationCodeBinding passwordItem, ImageView passwordIcon
        , TextView submitText) {
        // The superclass is set up first; then each field gets the parameter of the same name, in
        // whatever order the parameters arrive.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.confirmPasswordItem = confirmPasswordItem;
        this.confirmPasswordIcon = confirmPasswordIcon;
        this.passwordIcon = passwordIcon;
        this.passwordItem = passwordItem;
        this.submitText = submitText;
    }

}
