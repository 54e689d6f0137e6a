/*
 * Base binding that holds the views of one row (a container, a logo, a scrolling title, a play
 * button, a schedule area and two text views) and two variable slots, a view holder and a schedule
 * entry. A subclass passes the views in through the constructor, and this class has no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.network.bean.ChannelEpgListData;

public abstract class ChannelEpgItemBinding extends ViewDataBinding {

    // views
    public final LinearLayout container;
    public final ImageView logo;
    public final MarqueeTextView titleText;
    public final ImageView playButton;
    public final RelativeLayout scheduleContainer;
    public final TextView timeText;
    public final TextView statusText;
    // variables
    public BaseViewHolder mViewHolder;
    /**
     * Neither variable has a setter here, so both stay null until other code assigns them.
     */
    public ChannelEpgListData.Schedule mSchedule;

    public ChannelEpgItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ImageView logo
        , MarqueeTextView titleText
        , ImageView playButton
        , RelativeLayout scheduleContainer
        , TextView timeText
        , TextView statusText
    ) {
        // The component, root and local field count go to ViewDataBinding first, because Java
        // requires super() before the view fields can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.logo = logo;
        this.titleText = titleText;
        this.playButton = playButton;
        this.scheduleContainer = scheduleContainer;
        this.timeText = timeText;
        this.statusText = statusText;
    }
}
