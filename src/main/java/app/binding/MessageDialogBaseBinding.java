/*
 * Exposes the close icon, disconnect label, message and title of a message dialog as final fields
 * that a subclass fills from its layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MessageDialogBaseBinding extends ViewDataBinding
{

    public final ImageView close;
    public final TextView disconnect;
    public final TextView message;
    public final AppCompatTextView title;

    /**
     * The views arrive in alphabetical field order after the ViewDataBinding arguments.
     */
    public MessageDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView close, TextView disconnect, TextView message, AppCompatTextView title)
    {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.disconnect = disconnect;
        this.message = message;
        this.title = title;
    }
}
