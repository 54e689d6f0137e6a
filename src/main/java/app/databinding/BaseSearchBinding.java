/*
 * Abstract holder for a layout with a back image, a delete image, two lists (history and popular),
 * a search frame and two title texts. It only stores the views it is given and declares no
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icNavBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvPopular;
    @NonNull
    public final FrameLayout searchItem;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvPopular;

    /**
     * Parameters are positional; subclasses map id-based binding slots onto this order, so
     * reordering them here breaks every subclass cast.
     */
    public BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icNavBack
        , ImageView ivDelete
        , RecyclerView rvHistory
        , RecyclerView rvPopular
        , FrameLayout searchItem
        , TextView tvHistory
        , TextView tvPopular
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icNavBack = icNavBack;
        this.ivDelete = ivDelete;
        this.rvHistory = rvHistory;
        this.rvPopular = rvPopular;
        this.searchItem = searchItem;
        this.tvHistory = tvHistory;
        this.tvPopular = tvPopular;
    }

}
