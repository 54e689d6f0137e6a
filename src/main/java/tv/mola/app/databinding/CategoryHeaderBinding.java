/*
 * Gives typed access to the category_header layout: its images, a BannerViewPager, the title and
 * description text, and the favorite, share and action containers. Either inflate overload
 * inflates the layout and hands its root to bind, which resolves thirteen children by ID and
 * builds the binding only if every one is found. bind can also wrap a root inflated elsewhere.
 * ivFavorite and tvFavorite are bound as fields of their own, separate from favoriteButton, so
 * each can be changed without searching inside it.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import tv.mola.app.R;

public final class CategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Typed as BannerViewPager, so the view under banner_list must be that class or a subclass of
   * it; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BannerViewPager bannerList;

  @NonNull
  public final TextView btnReadMore;

  @NonNull
  public final LinearLayout favoriteButton;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final LinearLayout headerTextLayout;

  @NonNull
  public final TextView headerTitle;

  /**
   * A nested ConstraintLayout found by ID, distinct from rootLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Same instance as rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final LinearLayout viewAction;

  /**
   * Takes its fifteen arguments in field order, and bind is its only caller and never passes null.
   */
  private CategoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull BannerViewPager bannerList,
      @NonNull TextView btnReadMore, @NonNull LinearLayout favoriteButton,
      @NonNull TextView headerDescription, @NonNull LinearLayout headerTextLayout,
      @NonNull TextView headerTitle, @NonNull ConstraintLayout imageLayout,
      @NonNull ImageView imageView, @NonNull ImageView ivFavorite,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout shareButton,
      @NonNull TextView tvFavorite, @NonNull LinearLayout viewAction) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bannerList = bannerList;
    this.btnReadMore = btnReadMore;
    this.favoriteButton = favoriteButton;
    this.headerDescription = headerDescription;
    this.headerTextLayout = headerTextLayout;
    this.headerTitle = headerTitle;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.ivFavorite = ivFavorite;
    this.rootLayout = rootLayout;
    this.shareButton = shareButton;
    this.tvFavorite = tvFavorite;
    this.viewAction = viewAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, which leaves the header root detached and without layout params
   * from a container.
   */
  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, lets the inflater derive layout params for the root. addView runs only
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path can report exactly which child was
    // absent.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.banner_list;
      BannerViewPager bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.btn_read_more;
      TextView btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      LinearLayout favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.header_description;
      TextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.header_text_layout;
      LinearLayout headerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTextLayout == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      // The root is bound here rather than found by ID, and the cast throws ClassCastException if
      // it is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.share_button;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.view_action;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      return new CategoryHeaderBinding((ConstraintLayout) rootView, backgroundImage, bannerList,
          btnReadMore, favoriteButton, headerDescription, headerTextLayout, headerTitle,
          imageLayout, imageView, ivFavorite, rootLayout, shareButton, tvFavorite, viewAction);
    }
    // Example: if the first ten lookups succeed but share_button finds nothing, id is
    // R.id.share_button when control arrives here. The NullPointerException message then ends with
    // its resource name, and the two views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
