/*
 * Abstract base that keeps a single title TextView as a public final field supplied by a subclass;
 * it contains no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding
{

    public final TextView titleView;

    public TitleBindingBase(Object component, View view, int localFieldCount, TextView titleView)
    {
        super(component, view, localFieldCount);
        this.titleView = titleView;
    }
}
