/*
 * Holds direct references to the title, close icon, message, description and disconnect views of a
 * dialog layout. A subclass sets them once in its constructor after finding them in the inflated
 * view tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DescriptionDialogBaseBinding extends ViewDataBinding
{

    public final ImageView close;
    public final TextView description;
    public final TextView disconnect;
    public final TextView message;
    public final AppCompatTextView title;

    /**
     * The count of observable fields goes to ViewDataBinding unchanged. The view parameters come
     * in alphabetical order of field name, not layout order, so callers must reorder their slots
     * to match.
     */
    public DescriptionDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView close, TextView description, TextView disconnect, TextView message, AppCompatTextView title)
    {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.description = description;
        this.disconnect = disconnect;
        this.message = message;
        this.title = title;
    }
}
