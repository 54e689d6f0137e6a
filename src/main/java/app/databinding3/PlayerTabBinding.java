/*
 * Base for a player screen with tabs: it holds the player container and ElreFenView, a settings
 * button, a SuperTabLayoutView and a ViewPager as public final fields. The constructor passes the
 * binding component, root and field count to ViewDataBinding and stores each view as given, so
 * subclasses must pass the views in this order.
 */
package app.databinding3;

import android.view.View;

public abstract class PlayerTabBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout playerContainer;
    public final com.tellato.elrefen.player.elreFen.ElreFenView playerView;
    public final android.widget.ImageView roomSettingButton;
    public final com.zalsaro.common.views.SuperTabLayoutView tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public PlayerTabBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final android.widget.FrameLayout playerContainer
        , final com.tellato.elrefen.player.elreFen.ElreFenView playerView
        , final android.widget.ImageView roomSettingButton
        , final com.zalsaro.common.views.SuperTabLayoutView tabLayout
        , final androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.roomSettingButton = roomSettingButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
