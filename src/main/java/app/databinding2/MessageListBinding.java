/*
 * Holds final references to the message list screen's views: the refresh container, the list, and
 * a bottom menu with two text actions.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageListBinding extends ViewDataBinding {

    public final LinearLayout bottomMenu;
    public final TextView deleteText;
    public final RecyclerView recyclerView;
    public final com.zalsaro.common.views.SwipeRefreshLayout swipeRefresh;
    public final TextView tvAll;
    /**
     * The parameter order is not the field order. deleteText comes last, so subclasses must pass
     * the delete label's view fifth.
     */
    public MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomMenu
        , RecyclerView recyclerView
        , com.zalsaro.common.views.SwipeRefreshLayout swipeRefresh
        , TextView tvAll
        , TextView deleteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMenu = bottomMenu;
        this.deleteText = deleteText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvAll = tvAll;
    }
}
