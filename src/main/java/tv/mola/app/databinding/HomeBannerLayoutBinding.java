/*
 * Wraps the home_banner_layout layout and exposes its one BannerViewPager child alongside the
 * ConstraintLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * finds the banner_list child and throws a NullPointerException naming that ID if it is absent.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import tv.mola.app.R;

public final class HomeBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerList;

  private HomeBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerList) {
    this.rootView = rootView;
    this.bannerList = bannerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // bind gets the view it casts; attaching is done by hand below, and passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.home_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerLayoutBinding bind(@NonNull View rootView) {
    BannerViewPager bannerList = ViewBindings.findChildViewById(rootView, R.id.banner_list);
    if (bannerList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.banner_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new HomeBannerLayoutBinding((ConstraintLayout) rootView, bannerList);
  }
}
