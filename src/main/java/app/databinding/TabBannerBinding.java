/*
 * Holds the views of a tab and banner layout: a banner pager, a filter text, a tab recycler view,
 * two image views, and a view pager of the custom NoScrollViewPager type. The constructor stores
 * each view as given after the base class records the root view and field count, and does no
 * casting or checks of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.NoScrollViewPager;
import com.zhpan.bannerview.BannerViewPager;

public abstract class TabBannerBinding extends ViewDataBinding {

  public final ImageView afterImage;

  public final BannerViewPager bannerPager;

  public final ImageView beforeImage;

  public final TextView filterText;

  public final RecyclerView tabRecycler;

  public final NoScrollViewPager viewPager;

  public TabBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView afterImage, BannerViewPager bannerPager, ImageView beforeImage,
      TextView filterText, RecyclerView tabRecycler, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterImage = afterImage;
    this.bannerPager = bannerPager;
    this.beforeImage = beforeImage;
    this.filterText = filterText;
    this.tabRecycler = tabRecycler;
    this.viewPager = viewPager;
  }
}
