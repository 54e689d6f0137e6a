/*
 * Declares the view holder for a dialog that holds a swipe refresh layout with a list, an included
 * top bar binding, and the Dialog it belongs to. setDialog is abstract; SwipeDialogBindingImpl
 * implements it and also passes the dialog down to the top bar.
 */
package app.databinding;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeDialogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MessageDialogBinding tabletDialogTop;

    /**
     * Assigned by setDialog in the subclass; null until then.
     */
    public Dialog mDialog;

    public SwipeDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MessageDialogBinding tabletDialogTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabletDialogTop = tabletDialogTop;
    }

    public abstract void setDialog(@Nullable Dialog dialog);
}
