/*
 * Base binding for a message dialog: it holds cancel and confirm images and a message text, plus
 * three variables (an enabled flag, the owning Dialog and the message string) whose abstract
 * setters a subclass implements.
 */
package app.databinding;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final ImageView confirmButton;
    @NonNull
    public final TextView messageText;
    /**
     * A Boolean object, so it can be null; the subclass in this package treats null as false.
     */
    public Boolean mEnabled;
    public Dialog mDialog;
    public String mMessage;

    public MessageDialogBinding(Object bindingComponent, View root, int localFieldId,
        ImageView cancelButton, ImageView confirmButton, TextView messageText) {
        super(bindingComponent, root, localFieldId);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setDialog(Dialog dialog);

    public abstract void setMessage(String message);

}
