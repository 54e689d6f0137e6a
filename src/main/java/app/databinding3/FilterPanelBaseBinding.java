/*
 * Holds view references for a filter panel: a back button, a live checkbox, a FilterConditionView,
 * a result list, a SwipeRefreshLayout, an empty-state label and an optional RelativeLayout. A
 * subclass sets the references once through the constructor. No data variables are declared, so
 * callers drive every view directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.ott.weight.FilterConditionView;

public abstract class FilterPanelBaseBinding extends ViewDataBinding {



    @NonNull
    public final ImageButton back;

    @NonNull
    public final CheckBox checkLive;

    @NonNull
    public final FilterConditionView conditionView;

    @NonNull
    public final TextView empty;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nullable, so this layout may be absent; callers check it before use.
     */
    @Nullable
    public final RelativeLayout root;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * The empty label is last in the parameter list even though it sits among the fields, so
     * subclasses must follow the parameter order and not the field order.
     */
    public FilterPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton back, CheckBox checkLive, FilterConditionView conditionView,
        RecyclerView recyclerView, RelativeLayout root, SwipeRefreshLayout swipeLayout,
        TextView empty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.checkLive = checkLive;
        this.conditionView = conditionView;
        this.recyclerView = recyclerView;
        this.root = root;
        this.swipeLayout = swipeLayout;
        this.empty = empty;
    }




}
