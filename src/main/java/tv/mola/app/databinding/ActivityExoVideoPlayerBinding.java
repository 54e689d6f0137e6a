/*
 * Binds the video player screen's ConstraintLayout root to twenty-nine public fields. Most are
 * plain views such as the PlayerView, SubtitleView, ViewFlipper and several ImageViews and
 * TextViews, and eleven are nested bindings built from included sub-layouts such as the controller
 * overlays and bottom sheets. inflate creates the view tree and hands it to bind, which checks ids
 * in a fixed order and binds each included layout as soon as its view is found. The first absent
 * id stops the walk with a NullPointerException naming it, and the constructor runs only after
 * every lookup succeeds, so every field of a returned object is non-null.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;

import tv.mola.app.R;

public final class ActivityExoVideoPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adsBanner;

  @NonNull
  public final LinearLayout ageRating;

  @NonNull
  public final TextView bannedDescription;

  @NonNull
  public final LinearLayout bottomSheetLayoutQuality;

  @NonNull
  public final LinearLayout bottomSheetLayoutTrackLanguage;

  @NonNull
  public final ImageView bugLogo;

  @NonNull
  public final RelativeLayout containerUserBanned;

  /**
   * Holds the binding built from the included view with id empty_video, not the view itself;
   * emptyVideoLayout below is a separate RelativeLayout found under its own id.
   */
  @NonNull
  public final EmptyVideoLayoutBinding emptyVideo;

  @NonNull
  public final RelativeLayout emptyVideoLayout;

  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final ImageView imageForeground;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CoordinatorLayout layoutBottomSheet;

  /**
   * Binding built from the included view with id next_video_screen.
   */
  @NonNull
  public final NextVideoScreenBinding nextVideoScreen;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding built from the included view with id quality_video_bottom_sheet; the LinearLayout
   * bottomSheetLayoutQuality is looked up separately under its own id.
   */
  @NonNull
  public final QualityVideoBottomSheetBinding qualityVideoBottomSheet;

  @NonNull
  public final RatingSlateLayoutBinding ratingSlateLayout;

  @NonNull
  public final ImageButton startButton;

  @NonNull
  public final SubtitleView subtitleView;

  @NonNull
  public final TextView textAgeRating;

  /**
   * Binding built from the included view with id track_language_bottom_sheet, distinct from the
   * LinearLayout bottomSheetLayoutTrackLanguage.
   */
  @NonNull
  public final TrackLanguageBottomSheetBinding trackLanguageBottomSheet;

  @NonNull
  public final VideoControllerCountdownBinding videoControllerCountdown;

  /**
   * The fully qualified name refers to the same type that bind names as
   * VideoControllerLiveBinding, because both resolve to this package; the same holds for the
   * locked and setting fields below.
   */
  @NonNull
  public final tv.mola.app.databinding.VideoControllerLiveBinding videoControllerLive;

  @NonNull
  public final tv.mola.app.databinding.VideoControllerLockedBinding videoControllerLocked;

  @NonNull
  public final tv.mola.app.databinding.VideoControllerSettingBinding videoControllerSetting;

  /**
   * Named after the id video_controller_trailer_large, while its type is
   * VideoControllerTrailerLargeExoBinding.
   */
  @NonNull
  public final VideoControllerTrailerLargeExoBinding videoControllerTrailerLarge;

  /**
   * The field name follows the id video_controller_vod_layout rather than its type,
   * VideoControllerVodLargeExoBinding.
   */
  @NonNull
  public final VideoControllerVodLargeExoBinding videoControllerVodLayout;

  /**
   * Filled from the id video_viewFlipper, which keeps its mixed-case spelling in R.
   */
  @NonNull
  public final ViewFlipper videoViewFlipper;

  @NonNull
  public final TextView watermark;

  /**
   * Private and called only from bind, after every lookup has succeeded, so no instance can exist
   * with a view missing.
   */
  private ActivityExoVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adsBanner, @NonNull LinearLayout ageRating,
      @NonNull TextView bannedDescription, @NonNull LinearLayout bottomSheetLayoutQuality,
      @NonNull LinearLayout bottomSheetLayoutTrackLanguage, @NonNull ImageView bugLogo,
      @NonNull RelativeLayout containerUserBanned, @NonNull EmptyVideoLayoutBinding emptyVideo,
      @NonNull RelativeLayout emptyVideoLayout, @NonNull PlayerView exoPlayer,
      @NonNull ImageView imageForeground, @NonNull ImageView ivCover,
      @NonNull CoordinatorLayout layoutBottomSheet, @NonNull NextVideoScreenBinding nextVideoScreen,
      @NonNull ProgressBar progressBar,
      @NonNull QualityVideoBottomSheetBinding qualityVideoBottomSheet,
      @NonNull RatingSlateLayoutBinding ratingSlateLayout, @NonNull ImageButton startButton,
      @NonNull SubtitleView subtitleView, @NonNull TextView textAgeRating,
      @NonNull TrackLanguageBottomSheetBinding trackLanguageBottomSheet,
      @NonNull VideoControllerCountdownBinding videoControllerCountdown,
      @NonNull tv.mola.app.databinding.VideoControllerLiveBinding videoControllerLive,
      @NonNull tv.mola.app.databinding.VideoControllerLockedBinding videoControllerLocked,
      @NonNull tv.mola.app.databinding.VideoControllerSettingBinding videoControllerSetting,
      @NonNull VideoControllerTrailerLargeExoBinding videoControllerTrailerLarge,
      @NonNull VideoControllerVodLargeExoBinding videoControllerVodLayout,
      @NonNull ViewFlipper videoViewFlipper, @NonNull TextView watermark) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.ageRating = ageRating;
    this.bannedDescription = bannedDescription;
    this.bottomSheetLayoutQuality = bottomSheetLayoutQuality;
    this.bottomSheetLayoutTrackLanguage = bottomSheetLayoutTrackLanguage;
    this.bugLogo = bugLogo;
    this.containerUserBanned = containerUserBanned;
    this.emptyVideo = emptyVideo;
    this.emptyVideoLayout = emptyVideoLayout;
    this.exoPlayer = exoPlayer;
    this.imageForeground = imageForeground;
    this.ivCover = ivCover;
    this.layoutBottomSheet = layoutBottomSheet;
    this.nextVideoScreen = nextVideoScreen;
    this.progressBar = progressBar;
    this.qualityVideoBottomSheet = qualityVideoBottomSheet;
    this.ratingSlateLayout = ratingSlateLayout;
    this.startButton = startButton;
    this.subtitleView = subtitleView;
    this.textAgeRating = textAgeRating;
    this.trackLanguageBottomSheet = trackLanguageBottomSheet;
    this.videoControllerCountdown = videoControllerCountdown;
    this.videoControllerLive = videoControllerLive;
    this.videoControllerLocked = videoControllerLocked;
    this.videoControllerSetting = videoControllerSetting;
    this.videoControllerTrailerLarge = videoControllerTrailerLarge;
    this.videoControllerVodLayout = videoControllerVodLayout;
    this.videoViewFlipper = videoViewFlipper;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build the root's layout params; attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.activity_exo_video_player, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoVideoPlayerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.ads_banner;
      ImageView adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.age_rating;
      LinearLayout ageRating = ViewBindings.findChildViewById(rootView, id);
      if (ageRating == null) {
        break missingId;
      }

      id = R.id.banned_description;
      TextView bannedDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannedDescription == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_quality;
      LinearLayout bottomSheetLayoutQuality = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutQuality == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_track_language;
      LinearLayout bottomSheetLayoutTrackLanguage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutTrackLanguage == null) {
        break missingId;
      }

      id = R.id.bug_logo;
      ImageView bugLogo = ViewBindings.findChildViewById(rootView, id);
      if (bugLogo == null) {
        break missingId;
      }

      id = R.id.container_user_banned;
      RelativeLayout containerUserBanned = ViewBindings.findChildViewById(rootView, id);
      if (containerUserBanned == null) {
        break missingId;
      }

      id = R.id.empty_video;
      // An included layout is looked up as a plain View because its own binding decides the root
      // type. The null check runs first, so an absent include is reported as empty_video, and any
      // exception from the nested bind comes out here before any later id is checked.
      View emptyVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyVideo == null) {
        break missingId;
      }
      // The nested binding is built right away, so every later lookup runs only after this include
      // has bound.
      EmptyVideoLayoutBinding binding_emptyVideo = EmptyVideoLayoutBinding.bind(emptyVideo);

      // Separate from empty_video above: a RelativeLayout in this layout, kept as a raw view
      // rather than a binding.
      id = R.id.empty_video_layout;
      RelativeLayout emptyVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyVideoLayout == null) {
        break missingId;
      }

      id = R.id.exo_player;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.image_foreground;
      ImageView imageForeground = ViewBindings.findChildViewById(rootView, id);
      if (imageForeground == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      CoordinatorLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.next_video_screen;
      View nextVideoScreen = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoScreen == null) {
        break missingId;
      }
      // Same pattern as empty_video: check the included view for null, then bind it straight away.
      NextVideoScreenBinding binding_nextVideoScreen = NextVideoScreenBinding.bind(nextVideoScreen);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quality_video_bottom_sheet;
      View qualityVideoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (qualityVideoBottomSheet == null) {
        break missingId;
      }
      // Each of the remaining included layouts follows this order: look up the view, break if it
      // is null, then build its binding before the next id.
      QualityVideoBottomSheetBinding binding_qualityVideoBottomSheet = QualityVideoBottomSheetBinding.bind(qualityVideoBottomSheet);

      id = R.id.rating_slate_layout;
      View ratingSlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingSlateLayout == null) {
        break missingId;
      }
      RatingSlateLayoutBinding binding_ratingSlateLayout = RatingSlateLayoutBinding.bind(ratingSlateLayout);

      id = R.id.start_button;
      ImageButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      SubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.text_age_rating;
      TextView textAgeRating = ViewBindings.findChildViewById(rootView, id);
      if (textAgeRating == null) {
        break missingId;
      }

      id = R.id.track_language_bottom_sheet;
      View trackLanguageBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (trackLanguageBottomSheet == null) {
        break missingId;
      }
      TrackLanguageBottomSheetBinding binding_trackLanguageBottomSheet = TrackLanguageBottomSheetBinding.bind(trackLanguageBottomSheet);

      id = R.id.video_controller_countdown;
      View videoControllerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerCountdown == null) {
        break missingId;
      }
      VideoControllerCountdownBinding binding_videoControllerCountdown = VideoControllerCountdownBinding.bind(videoControllerCountdown);

      id = R.id.video_controller_live;
      View videoControllerLive = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerLive == null) {
        break missingId;
      }
      VideoControllerLiveBinding binding_videoControllerLive = VideoControllerLiveBinding.bind(videoControllerLive);

      id = R.id.video_controller_locked;
      View videoControllerLocked = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerLocked == null) {
        break missingId;
      }
      // The controller overlays are bound one after another in this fixed order, so if two are
      // absent only the first one, in this order, is named in the exception.
      VideoControllerLockedBinding binding_videoControllerLocked = VideoControllerLockedBinding.bind(videoControllerLocked);

      id = R.id.video_controller_setting;
      View videoControllerSetting = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerSetting == null) {
        break missingId;
      }
      VideoControllerSettingBinding binding_videoControllerSetting = VideoControllerSettingBinding.bind(videoControllerSetting);

      id = R.id.video_controller_trailer_large;
      View videoControllerTrailerLarge = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerTrailerLarge == null) {
        break missingId;
      }
      VideoControllerTrailerLargeExoBinding binding_videoControllerTrailerLarge = VideoControllerTrailerLargeExoBinding.bind(videoControllerTrailerLarge);

      id = R.id.video_controller_vod_layout;
      View videoControllerVodLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerVodLayout == null) {
        break missingId;
      }
      // Last nested binding; the variable name follows the id video_controller_vod_layout, while
      // the type it binds is VideoControllerVodLargeExoBinding.
      VideoControllerVodLargeExoBinding binding_videoControllerVodLayout = VideoControllerVodLargeExoBinding.bind(videoControllerVodLayout);

      id = R.id.video_viewFlipper;
      ViewFlipper videoViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFlipper == null) {
        break missingId;
      }

      id = R.id.watermark;
      TextView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException. The
      // arguments must follow the constructor's parameter order exactly. Several share a type,
      // such as the four ImageViews adsBanner, bugLogo, imageForeground and ivCover, or the three
      // TextViews, so swapping two of them would still compile but would bind the wrong views.
      return new ActivityExoVideoPlayerBinding((ConstraintLayout) rootView, adsBanner, ageRating,
          bannedDescription, bottomSheetLayoutQuality, bottomSheetLayoutTrackLanguage, bugLogo,
          containerUserBanned, binding_emptyVideo, emptyVideoLayout, exoPlayer, imageForeground,
          ivCover, layoutBottomSheet, binding_nextVideoScreen, progressBar,
          binding_qualityVideoBottomSheet, binding_ratingSlateLayout, startButton, subtitleView,
          textAgeRating, binding_trackLanguageBottomSheet, binding_videoControllerCountdown,
          binding_videoControllerLive, binding_videoControllerLocked, binding_videoControllerSetting,
          binding_videoControllerTrailerLarge, binding_videoControllerVodLayout, videoViewFlipper,
          watermark);
    }
    // Reached only through a break. For example, if every view except the watermark is found, id
    // is R.id.watermark and the message ends in id/watermark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
