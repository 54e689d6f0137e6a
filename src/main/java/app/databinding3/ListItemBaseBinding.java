/*
 * Exposes five views of a layout, a large ImageView, a RecyclerView and three TextViews, as final
 * fields. They are assigned in the constructor once the ViewDataBinding base exists. No variables
 * are declared, so the subclass only has to locate the views and hand them over.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SeriesDetailBinding binds, in the order its constructor passes them.
 */
public abstract class ListItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bigPoster;
    @NonNull
    public final TextView description;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView seriesCount;
    @NonNull
    public final TextView title;

    /**
     * The three TextViews share a type, so swapping the description, seriesCount and title
     * arguments would still compile.
     */
    public ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bigPoster, TextView description, RecyclerView recyclerView, TextView seriesCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigPoster = bigPoster;
        this.description = description;
        this.recyclerView = recyclerView;
        this.seriesCount = seriesCount;
        this.title = title;
    }

}
