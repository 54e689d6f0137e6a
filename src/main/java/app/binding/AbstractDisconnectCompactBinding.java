/*
 * Keeps final references to the four widgets of a compact disconnect view: a close icon, a
 * disconnect text, a message text and a title. They are stored after the binding component, root
 * view and observed-field count go to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDisconnectCompactBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView disconnectText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * DisconnectCompactBinding fills these positional parameters from fixed slots of its mapped
     * array.
     */
    public AbstractDisconnectCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, TextView disconnectText, TextView messageText,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.disconnectText = disconnectText;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
