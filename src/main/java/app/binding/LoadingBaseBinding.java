/*
 * Keeps the progress bar and title of a loading layout, set once by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding
{

    public final ProgressBar loading;
    public final TextView title;

    /**
     * The view references come in alphabetical field order after the field count.
     */
    public LoadingBaseBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar loading, TextView title)
    {
        super(bindingComponent, root, localFieldCount);
        this.loading = loading;
        this.title = title;
    }
}
