/*
 * Keeps four TextViews of a media-choice view: a title, a description and two choice texts. They
 * are stored after ViewDataBinding receives the binding component, root and observed-field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSelectMediaBinding extends ViewDataBinding {

    @NonNull
    public final TextView allMediaButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView justCurrMediaButton;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters run all, desc, current, title. SelectMediaBinding supplies slots 4, 2, 3 and 1 in
     * that order.
     */
    public AbstractSelectMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView allMediaButton, TextView descText, TextView justCurrMediaButton,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allMediaButton = allMediaButton;
        this.descText = descText;
        this.justCurrMediaButton = justCurrMediaButton;
        this.titleText = titleText;
    }
}
