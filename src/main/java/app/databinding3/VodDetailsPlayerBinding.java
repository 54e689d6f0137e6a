/*
 * Holds the details player screen's views (a banner ad view, the player, a tab layout and a
 * ViewPager) plus the VodDetailsData last given to the binding. The views are final and set once
 * in the constructor. mVodDetails is an open field written by the subclass setter.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tellato.elrefen.player.elreFen.ElreFenView;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.common.views.ad.XMediaBannerAdView;
import com.zalsaro.network.bean.VodDetailsData;

public abstract class VodDetailsPlayerBinding extends ViewDataBinding {

  public final XMediaBannerAdView adManagerAdView;

  public final ElreFenView playerView;

  public final SuperTabLayoutView tabLayout;

  public final ViewPager viewPager;

  public VodDetailsData mVodDetails;

  public VodDetailsPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XMediaBannerAdView adManagerAdView, ElreFenView playerView, SuperTabLayoutView tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adManagerAdView = adManagerAdView;
    this.playerView = playerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
