/*
 * Binds the views of the recommendation_item_view_holder layout to typed, final fields, so callers
 * reach each child without repeated lookups. Callers either go through inflate, which builds the
 * view tree and passes its root to bind, or call bind directly on a tree that already exists. bind
 * resolves every required id in a fixed order and calls the private constructor only after all of
 * them are found. Two children, emptyVideo and videoControllerTrailer, are wrapped in their own
 * binding objects instead of being stored as plain views. An instance holds no state beyond these
 * references, which are all fixed at construction.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldetor.sdk.player.HboPlayerView;

import tv.mola.app.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once bind returns.
 */
public final class RecommendationItemViewHolderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that the root is typed as ConstraintLayout, the
   * type bind casts the given root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnWatchNow;

  @NonNull
  public final ImageView bugLogo;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Nested binding built by EmptyVideoLayoutBinding.bind from the view found under
   * R.id.empty_video, not a plain view.
   */
  @NonNull
  public final EmptyVideoLayoutBinding emptyVideo;

  /**
   * Found by its own id, empty_video_layout, so it is a different view from the root of the
   * emptyVideo binding.
   */
  @NonNull
  public final RelativeLayout emptyVideoLayout;

  @NonNull
  public final LinearLayout favoriteButton;

  @NonNull
  public final ViewFlipper flipperGenre;

  @NonNull
  public final ViewFlipper flipperVideoPlayer;

  @NonNull
  public final RecyclerView genreRecyclerView;

  /**
   * The lookup result is cast to HboPlayerView by type inference, so any other view class at this
   * id fails inside bind.
   */
  @NonNull
  public final HboPlayerView hboPlayer;

  @NonNull
  public final ImageView imageForeground;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final TextView infoDescText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton restartButton;

  @NonNull
  public final ImageView ribbonImage;

  @NonNull
  public final RelativeLayout shadow;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final RelativeLayout thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView txtGenre;

  @NonNull
  public final TextView txtPlay;

  /**
   * Nested binding wrapping the view found under R.id.video_controller_trailer.
   */
  @NonNull
  public final VideoControllerRecommendationTrailerBinding videoControllerTrailer;

  @NonNull
  public final ViewFlipper videoViewFlipper;

  /**
   * Does no lookups or checks of its own; bind has already found every view, and the arguments
   * must stay in the same order as the fields.
   */
  private RecommendationItemViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnWatchNow, @NonNull ImageView bugLogo,
      @NonNull LinearLayout detailLayout, @NonNull EmptyVideoLayoutBinding emptyVideo,
      @NonNull RelativeLayout emptyVideoLayout, @NonNull LinearLayout favoriteButton,
      @NonNull ViewFlipper flipperGenre, @NonNull ViewFlipper flipperVideoPlayer,
      @NonNull RecyclerView genreRecyclerView, @NonNull HboPlayerView hboPlayer,
      @NonNull ImageView imageForeground, @NonNull ImageView imagePlay,
      @NonNull TextView infoDescText, @NonNull LinearLayout infoLayout,
      @NonNull ImageView ivFavorite, @NonNull ProgressBar progressBar,
      @NonNull ImageButton restartButton, @NonNull ImageView ribbonImage,
      @NonNull RelativeLayout shadow, @NonNull LinearLayout shareButton,
      @NonNull SurfaceView surfaceView, @NonNull RelativeLayout thumbnail,
      @NonNull TextView titleText, @NonNull TextView tvFavorite, @NonNull TextView txtGenre,
      @NonNull TextView txtPlay, @NonNull VideoControllerRecommendationTrailerBinding videoControllerTrailer,
      @NonNull ViewFlipper videoViewFlipper) {
    this.rootView = rootView;
    this.btnWatchNow = btnWatchNow;
    this.bugLogo = bugLogo;
    this.detailLayout = detailLayout;
    this.emptyVideo = emptyVideo;
    this.emptyVideoLayout = emptyVideoLayout;
    this.favoriteButton = favoriteButton;
    this.flipperGenre = flipperGenre;
    this.flipperVideoPlayer = flipperVideoPlayer;
    this.genreRecyclerView = genreRecyclerView;
    this.hboPlayer = hboPlayer;
    this.imageForeground = imageForeground;
    this.imagePlay = imagePlay;
    this.infoDescText = infoDescText;
    this.infoLayout = infoLayout;
    this.ivFavorite = ivFavorite;
    this.progressBar = progressBar;
    this.restartButton = restartButton;
    this.ribbonImage = ribbonImage;
    this.shadow = shadow;
    this.shareButton = shareButton;
    this.surfaceView = surfaceView;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.tvFavorite = tvFavorite;
    this.txtGenre = txtGenre;
    this.txtPlay = txtPlay;
    this.videoControllerTrailer = videoControllerTrailer;
    this.videoViewFlipper = videoViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, the top of the tree that all the
    // fields point into.
    return rootView;
  }

  @NonNull
  public static RecommendationItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root, so layout
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; a non-null parent is still used to create layout params for that root.
    View root = inflater.inflate(R.layout.recommendation_item_view_holder, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks each required child in the order listed and builds the instance only if none is
   * missing; a wrong view class at an id fails with a cast error instead.
   */
  @NonNull
  public static RecommendationItemViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null, it still holds that
      // child's id for the error message after the block.
      id = R.id.btn_watch_now;
      // findChildViewById looks among the descendants of rootView, not at rootView itself, and
      // returns null when nothing has the id.
      RelativeLayout btnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchNow == null) {
        break missingId;
      }

      id = R.id.bug_logo;
      ImageView bugLogo = ViewBindings.findChildViewById(rootView, id);
      if (bugLogo == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.empty_video;
      View emptyVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyVideo == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before later ids are checked, so
      // it exists even when a later lookup then fails.
      EmptyVideoLayoutBinding binding_emptyVideo = EmptyVideoLayoutBinding.bind(emptyVideo);

      id = R.id.empty_video_layout;
      RelativeLayout emptyVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyVideoLayout == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      LinearLayout favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.flipper_genre;
      ViewFlipper flipperGenre = ViewBindings.findChildViewById(rootView, id);
      if (flipperGenre == null) {
        break missingId;
      }

      id = R.id.flipper_video_player;
      ViewFlipper flipperVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flipperVideoPlayer == null) {
        break missingId;
      }

      id = R.id.genre_recycler_view;
      RecyclerView genreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genreRecyclerView == null) {
        break missingId;
      }

      id = R.id.hbo_player;
      HboPlayerView hboPlayer = ViewBindings.findChildViewById(rootView, id);
      if (hboPlayer == null) {
        break missingId;
      }

      id = R.id.image_foreground;
      ImageView imageForeground = ViewBindings.findChildViewById(rootView, id);
      if (imageForeground == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.info_desc_text;
      TextView infoDescText = ViewBindings.findChildViewById(rootView, id);
      if (infoDescText == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restart_button;
      ImageButton restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.ribbon_image;
      ImageView ribbonImage = ViewBindings.findChildViewById(rootView, id);
      if (ribbonImage == null) {
        break missingId;
      }

      id = R.id.shadow;
      RelativeLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.share_button;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RelativeLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.txt_genre;
      TextView txtGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtGenre == null) {
        break missingId;
      }

      id = R.id.txt_play;
      TextView txtPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtPlay == null) {
        break missingId;
      }

      id = R.id.video_controller_trailer;
      View videoControllerTrailer = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerTrailer == null) {
        break missingId;
      }
      // Bound at once like emptyVideo, so the trailer controller's binding is created before
      // video_viewFlipper, the last required id, is checked.
      VideoControllerRecommendationTrailerBinding binding_videoControllerTrailer = VideoControllerRecommendationTrailerBinding.bind(videoControllerTrailer);

      id = R.id.video_viewFlipper;
      ViewFlipper videoViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFlipper == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new RecommendationItemViewHolderBinding((ConstraintLayout) rootView, btnWatchNow,
          bugLogo, detailLayout, binding_emptyVideo, emptyVideoLayout, favoriteButton, flipperGenre,
          flipperVideoPlayer, genreRecyclerView, hboPlayer, imageForeground, imagePlay,
          infoDescText, infoLayout, ivFavorite, progressBar, restartButton, ribbonImage, shadow,
          shareButton, surfaceView, thumbnail, titleText, tvFavorite, txtGenre, txtPlay,
          binding_videoControllerTrailer, videoViewFlipper);
    }
    // Example: if iv_favorite is the first child not found, id still holds R.id.iv_favorite,
    // getResourceName yields a name of the form package:id/iv_favorite, and that becomes the end
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because later ids are never looked up, so adding one
    // view back can expose the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
