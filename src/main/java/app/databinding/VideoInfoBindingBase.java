/*
 * Holds the views of a channel info panel as final fields: a channel list, score text with a star
 * bar, a LinearLayout, and channel name and count text. A subclass passes each view to the
 * constructor, which stores it after handing the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.common.views.StarBar;

public abstract class VideoInfoBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView channelRecyclerView;

    @NonNull
    public final TextView channelScoreText;
    @NonNull
    public final StarBar channelStarBar;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final MarqueeTextView channelNameText;

    @NonNull
    public final TextView channelCountText;

    /**
     * Parameter order matches field declaration order. The two plain TextViews, score and count,
     * are not adjacent, so keep their positions straight when calling.
     */
    public VideoInfoBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView channelRecyclerView,

            TextView channelScoreText,
            StarBar channelStarBar,

            LinearLayout linearLayout11,

            MarqueeTextView channelNameText,
            TextView channelCountText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.channelRecyclerView = channelRecyclerView;

        this.channelScoreText = channelScoreText;
        this.channelStarBar = channelStarBar;

        this.linearLayout11 = linearLayout11;

        this.channelNameText = channelNameText;
        this.channelCountText = channelCountText;
    }
}
