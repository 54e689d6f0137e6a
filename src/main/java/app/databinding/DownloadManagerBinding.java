/*
 * Holds the twelve views of the downloads screen in final fields set once by the constructor.
 * Unlike the event and order bindings here, it declares no data variable or setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the downloads screen that DownloadManagerBindingImpl binds, in the order its constructor
 * passes them (ids in brackets where the screen names the view otherwise).
 */
public abstract class DownloadManagerBinding extends ViewDataBinding {

    /**
     * back is the only ImageButton; cancel, like the select-all and delete labels, is a plain
     * TextView.
     */
    @NonNull
    public final ImageButton back;
    @NonNull
    public final TextView cancel;
    /** device_memory */
    @NonNull
    public final TextView storage;
    @NonNull
    public final LinearLayout deviceMemoryParent;
    @NonNull
    public final LinearLayout downloadBottomMenu;
    /** download_tv_all */
    @NonNull
    public final TextView selectAll;
    /** download_tv_delete */
    @NonNull
    public final TextView delete;
    /** operate: the wifi-only toggle */
    @NonNull
    public final TextView wifiDownload;
    /**
     * This class sets no layout manager or adapter on the list.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout searchParent;
    /**
     * An androidx.appcompat Toolbar, not the included common toolbar binding used by the event
     * details bindings.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    /**
     * Adjacent parameters often share TextView or LinearLayout, so a swap still compiles and
     * silently binds the wrong view. The first three arguments go unchanged to ViewDataBinding.
     */
    public DownloadManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton back, TextView cancel, TextView storage, LinearLayout deviceMemoryParent
        , LinearLayout downloadBottomMenu, TextView selectAll, TextView delete, TextView wifiDownload
        , RecyclerView recyclerView, RelativeLayout searchParent, Toolbar toolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cancel = cancel;
        this.storage = storage;
        this.deviceMemoryParent = deviceMemoryParent;
        this.downloadBottomMenu = downloadBottomMenu;
        this.selectAll = selectAll;
        this.delete = delete;
        this.wifiDownload = wifiDownload;
        this.recyclerView = recyclerView;
        this.searchParent = searchParent;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
