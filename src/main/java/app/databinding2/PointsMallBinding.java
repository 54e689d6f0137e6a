/*
 * Holds final references to the points mall screen's views: a top bar with a back button and
 * title, the points value with record and check-in actions, and the product list.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PointsMallBinding extends ViewDataBinding {

    public final ImageButton back;
    public final TextView checkIn;
    public final TextView integral;
    public final TextView record;
    public final RecyclerView recyclerMall;
    public final RelativeLayout searchParent;
    /**
     * This is an appcompat Toolbar view placed in the layout, not an included binding, so
     * invalidation does not need to be forwarded to it.
     */
    public final Toolbar toolbar;
    public final TextView tvTitle;
    /**
     * Parameters follow alphabetical field order, and subclasses must match that order when
     * passing their slots.
     */
    public PointsMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton back
        , TextView checkIn
        , TextView integral
        , TextView record
        , RecyclerView recyclerMall
        , RelativeLayout searchParent
        , Toolbar toolbar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.checkIn = checkIn;
        this.integral = integral;
        this.record = record;
        this.recyclerMall = recyclerMall;
        this.searchParent = searchParent;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
