/*
 * Holds the eight views of the group-manager layout as final fields, each set once by the
 * constructor after the ViewDataBinding setup. GroupManagerBindingImpl supplies them from its
 * bindings array. The parameter order here must match the casts there: for example, bottomMenu is
 * the first argument but comes from binding slot 6.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class GroupManagerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomMenu;
    @NonNull
    public final LinearLayout groupLayout;
    @NonNull
    public final TextView groupTitle;
    @NonNull
    public final Spinner groupTypeSpinner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvDelete;

    /**
     * Each argument goes into the field of the same name. Each parameter type matches the cast
     * GroupManagerBindingImpl applies to the slot it reads, so mixing up two arguments of the same
     * type would compile and silently swap the views.
     */
    public GroupManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout bottomMenu
            , LinearLayout groupLayout
            , TextView groupTitle
            , Spinner groupTypeSpinner
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefreshLayout
            , TextView tvAll
            , TextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMenu = bottomMenu;
        this.groupLayout = groupLayout;
        this.groupTitle = groupTitle;
        this.groupTypeSpinner = groupTypeSpinner;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAll = tvAll;
        this.tvDelete = tvDelete;
    }
}
