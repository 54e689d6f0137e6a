/*
 * Declares typed fields for a control panel layout with three text actions and a close image. The
 * implementing subclass fills them from its mapped view array and keeps the root view itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CastControlBinding extends ViewDataBinding {

    public final AppCompatTextView addToList;
    public final ImageView close;
    public final AppCompatTextView openControl;
    public final AppCompatTextView playOnCast;

    public CastControlBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView addToList, ImageView close, AppCompatTextView openControl, AppCompatTextView playOnCast) {
        super(bindingComponent, root, localFieldCount);
        this.addToList = addToList;
        this.close = close;
        this.openControl = openControl;
        this.playOnCast = playOnCast;
    }
}
