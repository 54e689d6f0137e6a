/*
 * Base for a player screen binding. It exposes the ad banner, cover image, title text, checkbox,
 * marquee title, two layouts, player view, tab layout and view pager as public final fields. The
 * constructor hands the component, root and local field count to ViewDataBinding, then stores each
 * view reference once. A subclass supplies the views from its mapped slots and implements the
 * abstract rebind methods.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.elrefen.player.elreFen.ElreFenView;
import com.tellato.elrefen.weight.EasyCheckbox;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.common.views.ad.XMediaBannerAdView;

public abstract class PlayerBindingBase extends androidx.databinding.ViewDataBinding {
  
  public final XMediaBannerAdView adBanner;
  
  public final RoundedImageView coverImage;
  
  public final TextView titleText;
  
  public final EasyCheckbox checkBox;
  
  public final MarqueeTextView marqueeTitle;
  
  public final ConstraintLayout contentLayout;
  
  public final ConstraintLayout footerLayout;
  
  public final ElreFenView playerView;
  
  public final SuperTabLayoutView tabLayout;
  
  public final ViewPager viewPager;
  
  /**
   * contentLayout and footerLayout share the ConstraintLayout type, so swapping their arguments
   * compiles but binds the wrong layout to each field.
   */
  public PlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      XMediaBannerAdView adBanner, RoundedImageView coverImage, TextView titleText,
      EasyCheckbox checkBox, MarqueeTextView marqueeTitle, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, ElreFenView playerView, SuperTabLayoutView tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.marqueeTitle = marqueeTitle;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.playerView = playerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
