/*
 * Holds four text views of one layout as public final fields, so callers reach them directly; a
 * concrete subclass resolves the views from its mapped array and passes them in once, through the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderTextBinding extends ViewDataBinding {


    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public  OrderTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
