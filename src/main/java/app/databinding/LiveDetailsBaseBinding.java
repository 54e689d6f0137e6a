/*
 * Holds the views of a live-channel details screen as final fields that a subclass fills in:
 * player, poster, title and description, category and channel lists, tabs with a view pager, and a
 * banner ad view. It declares no variables and binds no data, so users reach the views directly
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.elrefen.player.elreFen.ElreFenView;
import com.zalsaro.widget.CollectView;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.common.views.NoScrollViewPager;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.common.views.ad.XMediaBannerAdView;

public abstract class LiveDetailsBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final XMediaBannerAdView adManagerAdView;
    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final TextView channelList;
    @NonNull
    public final RecyclerView channelRecyclerView;
    @NonNull
    public final CollectView collectView;
    @NonNull
    public final MarqueeTextView description;
    @NonNull
    public final LinearLayout infoView;
    @NonNull
    public final NestedScrollView leftInfo;
    @NonNull
    public final View line;
    @NonNull
    public final ElreFenView playerView;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final ConstraintLayout rightComponents;
    @NonNull
    public final SuperTabLayoutView tabLayout;
    @NonNull
    public final MarqueeTextView title;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Parameters follow alphabetical field-name order, not layout order. A subclass must pass each
     * view in the matching position, because several share a type (two RecyclerViews, two
     * MarqueeTextViews, two ConstraintLayouts) and a swap between them would still compile.
     */
    public LiveDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XMediaBannerAdView adManagerAdView
        , RecyclerView categoryRecyclerView
        , TextView channelList
        , RecyclerView channelRecyclerView
        , CollectView collectView
        , MarqueeTextView description
        , LinearLayout infoView
        , NestedScrollView leftInfo
        , View line
        , ElreFenView playerView
        , ImageView poster
        , ConstraintLayout rightComponents
        , SuperTabLayoutView tabLayout
        , MarqueeTextView title
        , ConstraintLayout titleLayout
        , NoScrollViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adManagerAdView = adManagerAdView;
        this.categoryRecyclerView = categoryRecyclerView;
        this.channelList = channelList;
        this.channelRecyclerView = channelRecyclerView;
        this.collectView = collectView;
        this.description = description;
        this.infoView = infoView;
        this.leftInfo = leftInfo;
        this.line = line;
        this.playerView = playerView;
        this.poster = poster;
        this.rightComponents = rightComponents;
        this.tabLayout = tabLayout;
        this.title = title;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }
}
