/*
 * Keeps final references to a disconnect dialog's close icon and four texts, stored after
 * ViewDataBinding receives the binding component, root and observed-field count. It differs from
 * the compact variant only by descText.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDisconnectDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView disconnectText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * descText sits between closeButton and disconnectText in the parameter list.
     * DisconnectDialogBinding passes slot 4 there.
     */
    public AbstractDisconnectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, TextView descText, TextView disconnectText, TextView messageText,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.descText = descText;
        this.disconnectText = disconnectText;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
