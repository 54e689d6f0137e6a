/*
 * Defines the binding shape for one schedule row in a channel's programme guide: two bindable
 * values, the schedule entry and the BaseViewHolder showing it, plus references to the row's
 * layout, icon, scrolling title, arrow, progress area and text views. No setters are declared
 * here; the values are public fields, and the constructor only stores the views it is given.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.network.bean.ChannelEpgListData;

public abstract class EpgScheduleItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    public ChannelEpgListData.Schedule schedule;
    @Bindable
    public BaseViewHolder viewHolder;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final RelativeLayout progressContainer;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView descView;

    // Raw Bindings
    public EpgScheduleItemBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , ImageView iconView
        , MarqueeTextView titleView
        , ImageView arrowView
        , RelativeLayout progressContainer
        , TextView timeView
        , TextView descView
    ) {
        // The views are final, so a binding keeps the same view objects for its whole life.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.arrowView = arrowView;
        this.progressContainer = progressContainer;
        this.timeView = timeView;
        this.descView = descView;
    }
}
