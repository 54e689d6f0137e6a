/*
 * Gives typed access to the content area of a player screen: a banner ad view, the player view, a
 * tab strip and a ViewPager. No variables are declared, so a subclass only finds these four views
 * and passes them to the constructor, which stores them as final fields.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tellato.elrefen.player.elreFen.ElreFenView;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.common.views.ad.XMediaBannerAdView;

public abstract class PlayerContentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final XMediaBannerAdView adView;
    @NonNull
    public final ElreFenView playerView;
    @NonNull
    public final SuperTabLayoutView tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    // Raw Bindings
    public PlayerContentBinding(Object bindingComponent, View root, int localFieldCount
        , XMediaBannerAdView adView
        , ElreFenView playerView
        , SuperTabLayoutView tabLayout
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.playerView = playerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
