/*
 * Gives typed access to the subscription landing screen, whose root is a NestedScrollView holding
 * a banner pager, a view flipper, an empty-state layout and several text and image children.
 * inflate creates the tree from the layout resource and passes it to bind. bind resolves the seven
 * children in a fixed order and returns a holder whose public fields stay fixed for its lifetime.
 * The first child bind cannot find stops the lookup and raises a NullPointerException naming that
 * child's resource, so a partly bound object is never returned.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import tv.mola.app.R;

public final class SubscriptionBuyLandingScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BannerViewPager bannerList;

  @NonNull
  public final TextView btnOtherPackage;

  @NonNull
  public final ConstraintLayout emptyScreen;

  @NonNull
  public final ImageView icBox;

  @NonNull
  public final TextView tvChoosePackage;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final ViewFlipper viewFlipper;

  private SubscriptionBuyLandingScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager bannerList, @NonNull TextView btnOtherPackage,
      @NonNull ConstraintLayout emptyScreen, @NonNull ImageView icBox,
      @NonNull TextView tvChoosePackage, @NonNull TextView tvPromo, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.btnOtherPackage = btnOtherPackage;
    this.emptyScreen = emptyScreen;
    this.icBox = icBox;
    this.tvChoosePackage = tvChoosePackage;
    this.tvPromo = tvPromo;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBuyLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBuyLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching is done by hand afterwards, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_buy_landing_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBuyLandingScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names the child that failed;
      // for example, if banner_list and btn_other_package resolve but empty_screen does not, the
      // message ends with the resource name of R.id.empty_screen.
      id = R.id.banner_list;
      BannerViewPager bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.btn_other_package;
      TextView btnOtherPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherPackage == null) {
        break missingId;
      }

      id = R.id.empty_screen;
      ConstraintLayout emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.ic_box;
      ImageView icBox = ViewBindings.findChildViewById(rootView, id);
      if (icBox == null) {
        break missingId;
      }

      id = R.id.tv_choose_package;
      TextView tvChoosePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePackage == null) {
        break missingId;
      }

      id = R.id.tv_promo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a NestedScrollView throws
      // ClassCastException here, after all seven children were already found.
      return new SubscriptionBuyLandingScreenBinding((NestedScrollView) rootView, bannerList,
          btnOtherPackage, emptyScreen, icBox, tvChoosePackage, tvPromo, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
