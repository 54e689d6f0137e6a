/*
 * Keeps final references to a play-on-cast panel's close icon and three action texts. These are
 * stored after ViewDataBinding receives the binding component, root and observed-field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlayOnCastBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final AppCompatTextView addToListText;

    @NonNull
    public final AppCompatTextView openControlText;

    @NonNull
    public final AppCompatTextView playOnCastText;

    /**
     * addToListText is the first view parameter even though closeButton is declared first.
     * PlayOnCastBinding therefore passes slot 2 before slot 4.
     */
    public AbstractPlayOnCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView addToListText, ImageView closeButton, AppCompatTextView openControlText,
            AppCompatTextView playOnCastText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToListText = addToListText;
        this.closeButton = closeButton;
        this.openControlText = openControlText;
        this.playOnCastText = playOnCastText;
    }
}
