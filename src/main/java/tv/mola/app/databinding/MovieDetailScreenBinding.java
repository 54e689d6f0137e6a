/*
 * Holds typed references to every view of the movie_detail_screen layout, so callers can reach
 * them without repeated findViewById calls. An instance comes from one of the two inflate methods,
 * which build the view tree from R.layout.movie_detail_screen, or from bind when the tree already
 * exists; both inflate paths end in bind. bind walks a fixed list of ids and resolves each one
 * under the root. It wraps included sub-layouts in their own binding objects and only then calls
 * the private constructor, so an instance never exists with a null field. All fields are final and
 * assigned once, and getRoot returns the ConstraintLayout root that owns the whole tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import tv.mola.app.R;

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing the concrete
 * layout; the constructor is private and only bind calls it, so every instance has passed bind's
 * checks.
 */
public final class MovieDetailScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the View it was given
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ImageView under id ads_banner; bind looks it up first, so a layout lacking it is reported
   * before any other missing view.
   */
  @NonNull
  public final ImageView adsBanner;

  /**
   * Not a View but the nested binding that bind builds from the view with id
   * age_disclaimer_bottom_sheet; that layout's own children are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final AgeDisclaimerBottomSheetBinding ageDisclaimerBottomSheet;

  /**
   * A LinearLayout found directly under the root by id age_rating; textAgeRating is looked up
   * separately from the root, not from inside this layout.
   */
  @NonNull
  public final LinearLayout ageRating;

  @NonNull
  public final AgeRestrictionBottomSheetBinding ageRestrictionBottomSheet;

  @NonNull
  public final AgeVerificationBottomSheetBinding ageVerificationBottomSheet;

  @NonNull
  public final BannedUserLayoutBinding bannedUserLayout;

  @NonNull
  public final TextView blockerMessage;

  /**
   * One of four ViewFlipper fields, along with detailViewFlipper, flipperVideoPlayer and
   * videoViewFlipper; each has its own id and its own lookup, so each refers to a separate view.
   */
  @NonNull
  public final ViewFlipper bottomBlockerViewFlipper;

  /**
   * The bottomSheetLayout fields are plain LinearLayouts found by their own ids under the root;
   * they are separate lookups from the nested sheet bindings such as ageDisclaimerBottomSheet, and
   * this class does not connect the two.
   */
  @NonNull
  public final LinearLayout bottomSheetLayoutAgeDisclaimer;

  @NonNull
  public final LinearLayout bottomSheetLayoutAgeRestrict;

  @NonNull
  public final LinearLayout bottomSheetLayoutAgeVerif;

  @NonNull
  public final LinearLayout bottomSheetLayoutDate;

  @NonNull
  public final LinearLayout bottomSheetLayoutGameRestrict;

  @NonNull
  public final LinearLayout bottomSheetLayoutPlatformBlocker;

  @NonNull
  public final LinearLayout bottomSheetLayoutQuality;

  @NonNull
  public final LinearLayout bottomSheetLayoutSessionRestrict;

  @NonNull
  public final LinearLayout bottomSheetLayoutShare;

  @NonNull
  public final LinearLayout bottomSheetLayoutTrackLanguage;

  @NonNull
  public final ImageView bugLogo;

  /**
   * clSnackbar, clTopSnackbar and layoutBottomSheet are three distinct CoordinatorLayouts, each
   * found by its own id.
   */
  @NonNull
  public final CoordinatorLayout clSnackbar;

  @NonNull
  public final CoordinatorLayout clTopSnackbar;

  @NonNull
  public final RelativeLayout containerWatermark;

  @NonNull
  public final DatepickerScrollBinding datepickerScroll;

  @NonNull
  public final ViewFlipper detailViewFlipper;

  /**
   * A nested binding built from the view with id empty_video; do not confuse it with
   * emptyVideoLayout, a RelativeLayout found under the separate id empty_video_layout.
   */
  @NonNull
  public final EmptyVideoLayoutBinding emptyVideo;

  @NonNull
  public final RelativeLayout emptyVideoLayout;

  /**
   * The ExoPlayer UI PlayerView found under id exo_player; surfaceView is a separate platform
   * SurfaceView with its own id and lookup.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final ViewFlipper flipperVideoPlayer;

  @NonNull
  public final GameRestrictionBottomSheetBinding gameRestrictionBottomSheet;

  @NonNull
  public final ImageView imageForeground;

  @NonNull
  public final CoordinatorLayout layoutBottomSheet;

  @NonNull
  public final LayoutLiveChatBinding layoutLiveChat;

  @NonNull
  public final LayoutMoviedetailButtonBinding layoutMoviedetailButton;

  @NonNull
  public final LayoutMoviedetailDescBinding layoutMoviedetailDesc;

  @NonNull
  public final LayoutMoviedetailDeviceBinding layoutMoviedetailDevice;

  @NonNull
  public final LiveCutOffLayoutBinding liveCutOffLayout;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final NextVideoScreenBinding nextVideoScreen;

  @NonNull
  public final PlatformBlockerBottomSheetBinding platformBlockerBottomSheet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QualityVideoBottomSheetBinding qualityVideoBottomSheet;

  /**
   * radioToastClose and radioToastMessage are resolved from the root, not from this
   * ConstraintLayout, so they are found wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout radioToast;

  @NonNull
  public final TextView radioToastClose;

  @NonNull
  public final TextView radioToastMessage;

  @NonNull
  public final RatingSlateLayoutBinding ratingSlateLayout;

  @NonNull
  public final ResumeVideoScreenBinding resumeVideoScreen;

  @NonNull
  public final SessionRestrictionBottomSheetBinding sessionRestrictionBottomSheet;

  /**
   * Typed as plain View because bind only asks for View under id shadow, so no narrower cast is
   * made.
   */
  @NonNull
  public final View shadow;

  /**
   * The field follows the id share_bottom_sheet, while its type is ShareBottonSheetBinding;
   * searches for usages need both spellings.
   */
  @NonNull
  public final ShareBottonSheetBinding shareBottomSheet;

  @NonNull
  public final ImageButton startButton;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView textAgeRating;

  @NonNull
  public final TextView titleBlocker;

  /**
   * The type is TrackLanguageBottomSheetBinding, but the id it is bound from is
   * track_language_video_bottom_sheet.
   */
  @NonNull
  public final TrackLanguageBottomSheetBinding trackLanguageVideoBottomSheet;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView txtUpdateFailed;

  @NonNull
  public final TextView txtUpdateSuccess;

  @NonNull
  public final LinearLayout videoBlocker;

  /**
   * The six videoController fields are each a nested binding built from its own id.
   * videoControllerVodLayout is typed VideoControllerVodSmallBinding and bound from id
   * video_controller_vod_layout.
   */
  @NonNull
  public final VideoControllerCountdownBinding videoControllerCountdown;

  @NonNull
  public final VideoControllerLiveBinding videoControllerLive;

  @NonNull
  public final VideoControllerLockedBinding videoControllerLocked;

  @NonNull
  public final VideoControllerSettingBinding videoControllerSetting;

  @NonNull
  public final VideoControllerTrailerBinding videoControllerTrailer;

  @NonNull
  public final VideoControllerVodSmallBinding videoControllerVodLayout;

  @NonNull
  public final ViewFlipper videoViewFlipper;

  /**
   * Bound from id watermark, the last id bind checks; containerWatermark is a separate
   * RelativeLayout lookup.
   */
  @NonNull
  public final TextView watermark;

  private MovieDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adsBanner,
      @NonNull AgeDisclaimerBottomSheetBinding ageDisclaimerBottomSheet,
      @NonNull LinearLayout ageRating,
      @NonNull AgeRestrictionBottomSheetBinding ageRestrictionBottomSheet,
      @NonNull AgeVerificationBottomSheetBinding ageVerificationBottomSheet,
      @NonNull BannedUserLayoutBinding bannedUserLayout, @NonNull TextView blockerMessage,
      @NonNull ViewFlipper bottomBlockerViewFlipper,
      @NonNull LinearLayout bottomSheetLayoutAgeDisclaimer,
      @NonNull LinearLayout bottomSheetLayoutAgeRestrict,
      @NonNull LinearLayout bottomSheetLayoutAgeVerif,
      @NonNull LinearLayout bottomSheetLayoutDate,
      @NonNull LinearLayout bottomSheetLayoutGameRestrict,
      @NonNull LinearLayout bottomSheetLayoutPlatformBlocker,
      @NonNull LinearLayout bottomSheetLayoutQuality,
      @NonNull LinearLayout bottomSheetLayoutSessionRestrict,
      @NonNull LinearLayout bottomSheetLayoutShare,
      @NonNull LinearLayout bottomSheetLayoutTrackLanguage, @NonNull ImageView bugLogo,
      @NonNull CoordinatorLayout clSnackbar, @NonNull CoordinatorLayout clTopSnackbar,
      @NonNull RelativeLayout containerWatermark,
      @NonNull DatepickerScrollBinding datepickerScroll,
      @NonNull ViewFlipper detailViewFlipper, @NonNull EmptyVideoLayoutBinding emptyVideo,
      @NonNull RelativeLayout emptyVideoLayout, @NonNull PlayerView exoPlayer,
      @NonNull ViewFlipper flipperVideoPlayer,
      @NonNull GameRestrictionBottomSheetBinding gameRestrictionBottomSheet,
      @NonNull ImageView imageForeground, @NonNull CoordinatorLayout layoutBottomSheet,
      @NonNull LayoutLiveChatBinding layoutLiveChat,
      @NonNull LayoutMoviedetailButtonBinding layoutMoviedetailButton,
      @NonNull LayoutMoviedetailDescBinding layoutMoviedetailDesc,
      @NonNull LayoutMoviedetailDeviceBinding layoutMoviedetailDevice,
      @NonNull LiveCutOffLayoutBinding liveCutOffLayout, @NonNull LinearLayout llInfo,
      @NonNull NextVideoScreenBinding nextVideoScreen,
      @NonNull PlatformBlockerBottomSheetBinding platformBlockerBottomSheet,
      @NonNull ProgressBar progressBar,
      @NonNull QualityVideoBottomSheetBinding qualityVideoBottomSheet,
      @NonNull ConstraintLayout radioToast, @NonNull TextView radioToastClose,
      @NonNull TextView radioToastMessage, @NonNull RatingSlateLayoutBinding ratingSlateLayout,
      @NonNull ResumeVideoScreenBinding resumeVideoScreen,
      @NonNull SessionRestrictionBottomSheetBinding sessionRestrictionBottomSheet,
      @NonNull View shadow, @NonNull ShareBottonSheetBinding shareBottomSheet,
      @NonNull ImageButton startButton, @NonNull SurfaceView surfaceView,
      @NonNull TextView textAgeRating, @NonNull TextView titleBlocker,
      @NonNull TrackLanguageBottomSheetBinding trackLanguageVideoBottomSheet,
      @NonNull TextView tvInfo, @NonNull TextView txtUpdateFailed,
      @NonNull TextView txtUpdateSuccess, @NonNull LinearLayout videoBlocker,
      @NonNull VideoControllerCountdownBinding videoControllerCountdown,
      @NonNull VideoControllerLiveBinding videoControllerLive,
      @NonNull VideoControllerLockedBinding videoControllerLocked,
      @NonNull VideoControllerSettingBinding videoControllerSetting,
      @NonNull VideoControllerTrailerBinding videoControllerTrailer,
      @NonNull VideoControllerVodSmallBinding videoControllerVodLayout,
      @NonNull ViewFlipper videoViewFlipper, @NonNull TextView watermark) {
    // Plain field assignments with no checks of their own; all validation has already happened in
    // bind.
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.ageDisclaimerBottomSheet = ageDisclaimerBottomSheet;
    this.ageRating = ageRating;
    this.ageRestrictionBottomSheet = ageRestrictionBottomSheet;
    this.ageVerificationBottomSheet = ageVerificationBottomSheet;
    this.bannedUserLayout = bannedUserLayout;
    this.blockerMessage = blockerMessage;
    this.bottomBlockerViewFlipper = bottomBlockerViewFlipper;
    this.bottomSheetLayoutAgeDisclaimer = bottomSheetLayoutAgeDisclaimer;
    this.bottomSheetLayoutAgeRestrict = bottomSheetLayoutAgeRestrict;
    this.bottomSheetLayoutAgeVerif = bottomSheetLayoutAgeVerif;
    this.bottomSheetLayoutDate = bottomSheetLayoutDate;
    this.bottomSheetLayoutGameRestrict = bottomSheetLayoutGameRestrict;
    this.bottomSheetLayoutPlatformBlocker = bottomSheetLayoutPlatformBlocker;
    this.bottomSheetLayoutQuality = bottomSheetLayoutQuality;
    this.bottomSheetLayoutSessionRestrict = bottomSheetLayoutSessionRestrict;
    this.bottomSheetLayoutShare = bottomSheetLayoutShare;
    this.bottomSheetLayoutTrackLanguage = bottomSheetLayoutTrackLanguage;
    this.bugLogo = bugLogo;
    this.clSnackbar = clSnackbar;
    this.clTopSnackbar = clTopSnackbar;
    this.containerWatermark = containerWatermark;
    this.datepickerScroll = datepickerScroll;
    this.detailViewFlipper = detailViewFlipper;
    this.emptyVideo = emptyVideo;
    this.emptyVideoLayout = emptyVideoLayout;
    this.exoPlayer = exoPlayer;
    this.flipperVideoPlayer = flipperVideoPlayer;
    this.gameRestrictionBottomSheet = gameRestrictionBottomSheet;
    this.imageForeground = imageForeground;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutLiveChat = layoutLiveChat;
    this.layoutMoviedetailButton = layoutMoviedetailButton;
    this.layoutMoviedetailDesc = layoutMoviedetailDesc;
    this.layoutMoviedetailDevice = layoutMoviedetailDevice;
    this.liveCutOffLayout = liveCutOffLayout;
    this.llInfo = llInfo;
    this.nextVideoScreen = nextVideoScreen;
    this.platformBlockerBottomSheet = platformBlockerBottomSheet;
    this.progressBar = progressBar;
    this.qualityVideoBottomSheet = qualityVideoBottomSheet;
    this.radioToast = radioToast;
    this.radioToastClose = radioToastClose;
    this.radioToastMessage = radioToastMessage;
    this.ratingSlateLayout = ratingSlateLayout;
    this.resumeVideoScreen = resumeVideoScreen;
    this.sessionRestrictionBottomSheet = sessionRestrictionBottomSheet;
    this.shadow = shadow;
    this.shareBottomSheet = shareBottomSheet;
    this.startButton = startButton;
    this.surfaceView = surfaceView;
    this.textAgeRating = textAgeRating;
    this.titleBlocker = titleBlocker;
    this.trackLanguageVideoBottomSheet = trackLanguageVideoBottomSheet;
    this.tvInfo = tvInfo;
    this.txtUpdateFailed = txtUpdateFailed;
    this.txtUpdateSuccess = txtUpdateSuccess;
    this.videoBlocker = videoBlocker;
    this.videoControllerCountdown = videoControllerCountdown;
    this.videoControllerLive = videoControllerLive;
    this.videoControllerLocked = videoControllerLocked;
    this.videoControllerSetting = videoControllerSetting;
    this.videoControllerTrailer = videoControllerTrailer;
    this.videoControllerVodLayout = videoControllerVodLayout;
    this.videoViewFlipper = videoViewFlipper;
    this.watermark = watermark;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as rootView; repeated calls never create a view.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent, LayoutInflater makes
   * no LayoutParams for the root, so the caller has to place the returned root, for example as
   * content view.
   */
  @NonNull
  public static MovieDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. attachToParent true requires a non-null
   * parent, because with a null parent the call to parent.addView throws NullPointerException.
   */
  @NonNull
  public static MovieDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach. The parent is still passed
    // so LayoutParams are generated from it, and inflate then returns the inflated root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.movie_detail_screen, parent, false);
    if (attachToParent) {
      // Attaching happens as a second step so that root stays the layout's own top view; it is
      // added as the last child of parent.
      parent.addView(root);
    }
    // bind searches only below root, so whether root was attached does not change which views are
    // found.
    return bind(root);
  }

  /**
   * Returns a binding whose fields are all non-null, or throws NullPointerException naming the
   * first id in this fixed order that is not found. rootView must be a ConstraintLayout; otherwise
   * the cast in the final constructor call throws ClassCastException, and only after all lookups
   * have succeeded.
   */
  @NonNull
  public static MovieDetailScreenBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Any break leaves this block and falls to the error code below it; the success path returns
    // from inside the block, so the code after it runs only when a lookup fails.
    missingId: {
      // id is set before each lookup, so at a break it holds the id that failed. Example: if
      // ads_banner is present but age_rating is not, id equals R.id.age_rating when the break
      // runs, and that name goes into the message.
      id = R.id.ads_banner;
      // The result type is inferred from the local variable, so a view of a different type under
      // this id fails with ClassCastException at the assignment instead of taking the missingId
      // break.
      ImageView adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.age_disclaimer_bottom_sheet;
      // Included layouts are fetched as plain View, because only their nested binding's bind needs
      // the concrete contents.
      View ageDisclaimerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ageDisclaimerBottomSheet == null) {
        break missingId;
      }
      // The nested bind runs at once, before later ids are checked; any exception it throws leaves
      // this method directly, skipping the missingId handler.
      AgeDisclaimerBottomSheetBinding binding_ageDisclaimerBottomSheet = AgeDisclaimerBottomSheetBinding.bind(ageDisclaimerBottomSheet);

      id = R.id.age_rating;
      LinearLayout ageRating = ViewBindings.findChildViewById(rootView, id);
      if (ageRating == null) {
        break missingId;
      }

      id = R.id.age_restriction_bottom_sheet;
      View ageRestrictionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ageRestrictionBottomSheet == null) {
        break missingId;
      }
      AgeRestrictionBottomSheetBinding binding_ageRestrictionBottomSheet = AgeRestrictionBottomSheetBinding.bind(ageRestrictionBottomSheet);

      id = R.id.age_verification_bottom_sheet;
      View ageVerificationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationBottomSheet == null) {
        break missingId;
      }
      AgeVerificationBottomSheetBinding binding_ageVerificationBottomSheet = AgeVerificationBottomSheetBinding.bind(ageVerificationBottomSheet);

      id = R.id.banned_user_layout;
      View bannedUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannedUserLayout == null) {
        break missingId;
      }
      BannedUserLayoutBinding binding_bannedUserLayout = BannedUserLayoutBinding.bind(bannedUserLayout);

      id = R.id.blocker_message;
      TextView blockerMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockerMessage == null) {
        break missingId;
      }

      // The detail, flipper and video flippers further down use the same lookup; none of them is
      // checked for having any children.
      id = R.id.bottom_blocker_viewFlipper;
      ViewFlipper bottomBlockerViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlockerViewFlipper == null) {
        break missingId;
      }

      // Eleven bottomSheetLayout ids are checked one after another here; a layout missing several
      // of them reports only the first, bottom_sheet_layout_age_disclaimer.
      id = R.id.bottom_sheet_layout_age_disclaimer;
      LinearLayout bottomSheetLayoutAgeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutAgeDisclaimer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_age_restrict;
      LinearLayout bottomSheetLayoutAgeRestrict = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutAgeRestrict == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_age_verif;
      LinearLayout bottomSheetLayoutAgeVerif = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutAgeVerif == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_date;
      LinearLayout bottomSheetLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutDate == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_game_restrict;
      LinearLayout bottomSheetLayoutGameRestrict = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutGameRestrict == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_platform_blocker;
      LinearLayout bottomSheetLayoutPlatformBlocker = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutPlatformBlocker == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_quality;
      LinearLayout bottomSheetLayoutQuality = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutQuality == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_session_restrict;
      LinearLayout bottomSheetLayoutSessionRestrict = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutSessionRestrict == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_share;
      LinearLayout bottomSheetLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutShare == null) {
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

      // Both snackbar containers must exist even if a caller only ever uses one; a missing one
      // fails the whole bind.
      id = R.id.cl_snackbar;
      CoordinatorLayout clSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (clSnackbar == null) {
        break missingId;
      }

      id = R.id.cl_top_snackbar;
      CoordinatorLayout clTopSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (clTopSnackbar == null) {
        break missingId;
      }

      id = R.id.container_watermark;
      RelativeLayout containerWatermark = ViewBindings.findChildViewById(rootView, id);
      if (containerWatermark == null) {
        break missingId;
      }

      // Checked for presence first, then handed to DatepickerScrollBinding.bind on the next step;
      // a null never reaches a nested bind.
      id = R.id.datepicker_scroll;
      View datepickerScroll = ViewBindings.findChildViewById(rootView, id);
      if (datepickerScroll == null) {
        break missingId;
      }
      DatepickerScrollBinding binding_datepickerScroll = DatepickerScrollBinding.bind(datepickerScroll);

      id = R.id.detail_viewFlipper;
      ViewFlipper detailViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (detailViewFlipper == null) {
        break missingId;
      }

      id = R.id.empty_video;
      View emptyVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyVideo == null) {
        break missingId;
      }
      EmptyVideoLayoutBinding binding_emptyVideo = EmptyVideoLayoutBinding.bind(emptyVideo);

      // A different id from empty_video above, so both the included layout and this RelativeLayout
      // must be present.
      id = R.id.empty_video_layout;
      RelativeLayout emptyVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyVideoLayout == null) {
        break missingId;
      }

      // PlayerView is an ExoPlayer UI type, so a plain View or another subclass under exo_player
      // ends in ClassCastException rather than the missing-view message.
      id = R.id.exo_player;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.flipper_video_player;
      ViewFlipper flipperVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flipperVideoPlayer == null) {
        break missingId;
      }

      id = R.id.game_restriction_bottom_sheet;
      View gameRestrictionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (gameRestrictionBottomSheet == null) {
        break missingId;
      }
      GameRestrictionBottomSheetBinding binding_gameRestrictionBottomSheet = GameRestrictionBottomSheetBinding.bind(gameRestrictionBottomSheet);

      id = R.id.image_foreground;
      ImageView imageForeground = ViewBindings.findChildViewById(rootView, id);
      if (imageForeground == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      CoordinatorLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      // Each of the four layout_ includes that follow is bound as soon as it is found, in the
      // order live chat, button, description, device.
      id = R.id.layout_live_chat;
      View layoutLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveChat == null) {
        break missingId;
      }
      LayoutLiveChatBinding binding_layoutLiveChat = LayoutLiveChatBinding.bind(layoutLiveChat);

      id = R.id.layout_moviedetail_button;
      View layoutMoviedetailButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoviedetailButton == null) {
        break missingId;
      }
      LayoutMoviedetailButtonBinding binding_layoutMoviedetailButton = LayoutMoviedetailButtonBinding.bind(layoutMoviedetailButton);

      id = R.id.layout_moviedetail_desc;
      View layoutMoviedetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoviedetailDesc == null) {
        break missingId;
      }
      LayoutMoviedetailDescBinding binding_layoutMoviedetailDesc = LayoutMoviedetailDescBinding.bind(layoutMoviedetailDesc);

      id = R.id.layout_moviedetail_device;
      View layoutMoviedetailDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoviedetailDevice == null) {
        break missingId;
      }
      LayoutMoviedetailDeviceBinding binding_layoutMoviedetailDevice = LayoutMoviedetailDeviceBinding.bind(layoutMoviedetailDevice);

      id = R.id.live_cut_off_layout;
      View liveCutOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveCutOffLayout == null) {
        break missingId;
      }
      LiveCutOffLayoutBinding binding_liveCutOffLayout = LiveCutOffLayoutBinding.bind(liveCutOffLayout);

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // Same pattern as the other includes: null check, then the nested bind, whose result is
      // stored in a binding_ local.
      id = R.id.next_video_screen;
      View nextVideoScreen = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoScreen == null) {
        break missingId;
      }
      NextVideoScreenBinding binding_nextVideoScreen = NextVideoScreenBinding.bind(nextVideoScreen);

      id = R.id.platform_blocker_bottom_sheet;
      View platformBlockerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (platformBlockerBottomSheet == null) {
        break missingId;
      }
      PlatformBlockerBottomSheetBinding binding_platformBlockerBottomSheet = PlatformBlockerBottomSheetBinding.bind(platformBlockerBottomSheet);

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
      QualityVideoBottomSheetBinding binding_qualityVideoBottomSheet = QualityVideoBottomSheetBinding.bind(qualityVideoBottomSheet);

      // radio_toast and its two text views are three independent lookups under the root, so a
      // missing child of the toast is reported by its own id.
      id = R.id.radio_toast;
      ConstraintLayout radioToast = ViewBindings.findChildViewById(rootView, id);
      if (radioToast == null) {
        break missingId;
      }

      id = R.id.radio_toast_close;
      TextView radioToastClose = ViewBindings.findChildViewById(rootView, id);
      if (radioToastClose == null) {
        break missingId;
      }

      id = R.id.radio_toast_message;
      TextView radioToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (radioToastMessage == null) {
        break missingId;
      }

      id = R.id.rating_slate_layout;
      View ratingSlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingSlateLayout == null) {
        break missingId;
      }
      RatingSlateLayoutBinding binding_ratingSlateLayout = RatingSlateLayoutBinding.bind(ratingSlateLayout);

      id = R.id.resume_video_screen;
      View resumeVideoScreen = ViewBindings.findChildViewById(rootView, id);
      if (resumeVideoScreen == null) {
        break missingId;
      }
      ResumeVideoScreenBinding binding_resumeVideoScreen = ResumeVideoScreenBinding.bind(resumeVideoScreen);

      id = R.id.session_restriction_bottom_sheet;
      View sessionRestrictionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (sessionRestrictionBottomSheet == null) {
        break missingId;
      }
      SessionRestrictionBottomSheetBinding binding_sessionRestrictionBottomSheet = SessionRestrictionBottomSheetBinding.bind(sessionRestrictionBottomSheet);

      // Kept as View because this field is typed View, so any view type under this id passes.
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.share_bottom_sheet;
      View shareBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomSheet == null) {
        break missingId;
      }
      ShareBottonSheetBinding binding_shareBottomSheet = ShareBottonSheetBinding.bind(shareBottomSheet);

      // ImageButton, so the view under start_button must be an ImageButton or a subclass of it.
      id = R.id.start_button;
      ImageButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Not a ViewGroup type, unlike most lookups here; only the view under this exact id is
      // checked.
      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.text_age_rating;
      TextView textAgeRating = ViewBindings.findChildViewById(rootView, id);
      if (textAgeRating == null) {
        break missingId;
      }

      id = R.id.title_blocker;
      TextView titleBlocker = ViewBindings.findChildViewById(rootView, id);
      if (titleBlocker == null) {
        break missingId;
      }

      // The view under track_language_video_bottom_sheet is wrapped with
      // TrackLanguageBottomSheetBinding on the step after this null check.
      id = R.id.track_language_video_bottom_sheet;
      View trackLanguageVideoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (trackLanguageVideoBottomSheet == null) {
        break missingId;
      }
      TrackLanguageBottomSheetBinding binding_trackLanguageVideoBottomSheet = TrackLanguageBottomSheetBinding.bind(trackLanguageVideoBottomSheet);

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.txt_update_failed;
      TextView txtUpdateFailed = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateFailed == null) {
        break missingId;
      }

      id = R.id.txt_update_success;
      TextView txtUpdateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateSuccess == null) {
        break missingId;
      }

      id = R.id.video_blocker;
      LinearLayout videoBlocker = ViewBindings.findChildViewById(rootView, id);
      if (videoBlocker == null) {
        break missingId;
      }

      // The six controller includes are checked and bound in field order; a failure in an earlier
      // one stops the later ones from being looked at.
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
      VideoControllerLockedBinding binding_videoControllerLocked = VideoControllerLockedBinding.bind(videoControllerLocked);

      id = R.id.video_controller_setting;
      View videoControllerSetting = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerSetting == null) {
        break missingId;
      }
      VideoControllerSettingBinding binding_videoControllerSetting = VideoControllerSettingBinding.bind(videoControllerSetting);

      id = R.id.video_controller_trailer;
      View videoControllerTrailer = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerTrailer == null) {
        break missingId;
      }
      VideoControllerTrailerBinding binding_videoControllerTrailer = VideoControllerTrailerBinding.bind(videoControllerTrailer);

      // The id is video_controller_vod_layout, but the wrapper built two steps later is
      // VideoControllerVodSmallBinding.
      id = R.id.video_controller_vod_layout;
      View videoControllerVodLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerVodLayout == null) {
        break missingId;
      }
      VideoControllerVodSmallBinding binding_videoControllerVodLayout = VideoControllerVodSmallBinding.bind(videoControllerVodLayout);

      // The fourth ViewFlipper lookup; like the others it is only checked for presence.
      id = R.id.video_viewFlipper;
      ViewFlipper videoViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFlipper == null) {
        break missingId;
      }

      // The last required id; reaching the return below means all of them resolved.
      id = R.id.watermark;
      TextView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Passes nested bindings, not their raw Views, for included layouts, and the casted root
      // first. The argument order mirrors the constructor's parameter list one for one.
      return new MovieDetailScreenBinding((ConstraintLayout) rootView, adsBanner,
          binding_ageDisclaimerBottomSheet, ageRating, binding_ageRestrictionBottomSheet,
          binding_ageVerificationBottomSheet, binding_bannedUserLayout, blockerMessage,
          bottomBlockerViewFlipper, bottomSheetLayoutAgeDisclaimer, bottomSheetLayoutAgeRestrict,
          bottomSheetLayoutAgeVerif, bottomSheetLayoutDate, bottomSheetLayoutGameRestrict,
          bottomSheetLayoutPlatformBlocker, bottomSheetLayoutQuality,
          bottomSheetLayoutSessionRestrict, bottomSheetLayoutShare, bottomSheetLayoutTrackLanguage,
          bugLogo, clSnackbar, clTopSnackbar, containerWatermark, binding_datepickerScroll,
          detailViewFlipper, binding_emptyVideo, emptyVideoLayout, exoPlayer, flipperVideoPlayer,
          binding_gameRestrictionBottomSheet, imageForeground, layoutBottomSheet,
          binding_layoutLiveChat, binding_layoutMoviedetailButton, binding_layoutMoviedetailDesc,
          binding_layoutMoviedetailDevice, binding_liveCutOffLayout, llInfo,
          binding_nextVideoScreen, binding_platformBlockerBottomSheet, progressBar,
          binding_qualityVideoBottomSheet, radioToast, radioToastClose, radioToastMessage,
          binding_ratingSlateLayout, binding_resumeVideoScreen, binding_sessionRestrictionBottomSheet,
          shadow, binding_shareBottomSheet, startButton, surfaceView, textAgeRating, titleBlocker,
          binding_trackLanguageVideoBottomSheet, tvInfo, txtUpdateFailed, txtUpdateSuccess,
          videoBlocker, binding_videoControllerCountdown, binding_videoControllerLive,
          binding_videoControllerLocked, binding_videoControllerSetting,
          binding_videoControllerTrailer, binding_videoControllerVodLayout, videoViewFlipper,
          watermark);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // for example one ending in id/age_rating, so the message names the view instead of printing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as NullPointerException rather than returning null, so callers
    // never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
