/*
 * Binds home_banner_card, a ConstraintLayout root with a banner ImageView, a CardView and a ribbon
 * ImageView. bind looks the three ids up in order. It returns a binding only when all exist, and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * A view binding class for the home_banner_card layout.
 */
public final class HomeBannerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ribbonBannerImage;

  /**
   * bannerImage and ribbonBannerImage are both ImageViews, so their argument order here must match
   * bind's call, or each field would hold the other image.
   */
  private HomeBannerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull CardView cardView,
      @NonNull ImageView ribbonBannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.cardView = cardView;
    this.ribbonBannerImage = ribbonBannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is left to addView below, which fails
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.home_banner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The lookup's return type follows the variable, so a cardView id on a view that is not a
      // CardView throws ClassCastException here, not the missing-view error.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ribbon_banner_image;
      ImageView ribbonBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ribbonBannerImage == null) {
        break missingId;
      }

      return new HomeBannerCardBinding((ConstraintLayout) rootView, bannerImage, cardView,
          ribbonBannerImage);
    }
    // With ribbon_banner_image absent, the first two lookups succeed, and id is
    // R.id.ribbon_banner_image when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
