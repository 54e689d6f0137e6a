/*
 * Declares typed references to the views of a search page: button and title texts, the search
 * container, a bottom menu with an all button, a list, a device memory text and an included
 * toolbar. The constructor stores them and forwards the binding component, root and local field
 * count to ViewDataBinding. It declares no variables, so no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public abstract class SearchPageBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    /**
     * backButton and operateButton are typed as TextView, so only TextView methods are usable on
     * them without a cast.
     */
    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView operateButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RelativeLayout searchParent;

    @NonNull
    public final LinearLayout bottomMenu;

    @NonNull
    public final TextView allButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView deviceMemory;

    /**
     * Unlike the other fields, this is the binding of an included layout, not a View; the
     * toolbar's own views are reached through it.
     */
    @NonNull
    public final CommonToolbarNormalBinding toolbar;

    public SearchPageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull TextView cancelButton, @NonNull TextView backButton, @NonNull TextView operateButton, @NonNull TextView titleView, @NonNull RelativeLayout searchParent, @NonNull LinearLayout bottomMenu, @NonNull TextView allButton, @NonNull RecyclerView recyclerView, @NonNull TextView deviceMemory, @NonNull CommonToolbarNormalBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.backButton = backButton;
        this.operateButton = operateButton;
        this.titleView = titleView;
        this.searchParent = searchParent;
        this.bottomMenu = bottomMenu;
        this.allButton = allButton;
        this.recyclerView = recyclerView;
        this.deviceMemory = deviceMemory;
        this.toolbar = toolbar;
    }

}
