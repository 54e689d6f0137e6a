/*
 * Holds eight views of a toolbar screen with a filter, already located. They are a back button,
 * title, filter condition view, select-all checkbox, a refreshable list, a bottom bar and the
 * toolbar itself. No bound variables are declared, so subclasses only supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.category.view.FilterConditionView;
import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class FilterToolbarBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final FilterConditionView filterView;
    @NonNull
    public final CheckBox selectAllCheckbox;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh3;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Each argument goes to the field of the same name. The order differs from the field order, so
     * callers must follow this parameter list.
     */
    public FilterToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , CheckBox selectAllCheckbox
        , FilterConditionView filterView
        , RecyclerView recyclerView3
        , RelativeLayout bottomBar
        , SwipeRefreshLayout swipeRefresh3
        , TextView titleView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.selectAllCheckbox = selectAllCheckbox;
        this.filterView = filterView;
        this.recyclerView3 = recyclerView3;
        this.bottomBar = bottomBar;
        this.swipeRefresh3 = swipeRefresh3;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

}
