package tablet.mine.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

/**
 * View references for a list screen with a sort spinner and pull-to-refresh. There are no
 * variables and no setter, so this type binds nothing beyond these views.
 */
public abstract class ListBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final Spinner sortSpinner;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView rightLabel;

    /**
     * leftLabel and rightLabel are both TextView, so passing them in the wrong order still
     * compiles.
     */
    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout topLayout
        , FrameLayout frameContainer
        , Spinner sortSpinner
        , RecyclerView recyclerList
        , SwipeRefreshLayout refreshLayout
        , TextView leftLabel
        , TextView rightLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.frameContainer = frameContainer;
        this.sortSpinner = sortSpinner;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

}
