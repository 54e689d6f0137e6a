/*
 * Declares four final TextView fields, primaryText to quaternaryText, for a text group layout. The
 * constructor stores whatever references a subclass passes. This type has no inflate helper, so
 * instances come only from a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;

    public TextGroupBinding(Object bindingComponent, View root, int localFieldCount, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }
}
