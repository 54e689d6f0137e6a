/*
 * Holds the close icon, RecyclerView and title of a titled list layout, set once by a subclass
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBaseBinding extends ViewDataBinding
{

    public final ImageView close;
    public final RecyclerView recyclerView;
    public final TextView title;

    /**
     * The view arguments follow alphabetical field order: close, recyclerView, title.
     */
    public RecyclerTitleBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView close, RecyclerView recyclerView, TextView title)
    {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
