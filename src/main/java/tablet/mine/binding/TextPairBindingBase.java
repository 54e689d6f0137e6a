/*
 * Declares the left and right text views and the two nullable strings bound to them. Subclasses
 * implement the setters, which store the string, mark its own dirty bit and schedule a rebind.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView leftLabel;

    /**
     * Null until set; a binding pass then writes null into the left view.
     */
    @Nullable
    public String leftText;

    @NonNull
    public final TextView rightLabel;

    @Nullable
    public String rightText;

    public TextPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull TextView leftLabel, @NonNull TextView rightLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    public abstract void setLeftText(@Nullable String leftText);

    public abstract void setRightText(@Nullable String rightText);

}
