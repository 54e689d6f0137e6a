/*
 * Binds the video_controller_live layout, whose root is a ConstraintLayout, to the controls of a
 * live player overlay. Eight children are required and eight are optional, and the root itself is
 * exposed a second time as liveControllerLayout. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up every child in field order, stops with a NullPointerException at
 * the first required child that is missing, and stores null for any optional child that is absent.
 * Callers must null-check the @Nullable fields before each use, while the @NonNull ones are
 * guaranteed after bind returns.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class VideoControllerLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null; bind stores whatever findChildViewById returns and never fails on this view.
   */
  @Nullable
  public final TextView bufferingTimeText;

  /**
   * Typed as the androidx MediaRouteButton, so the view under chromecast_button must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediaRouteButton chromecastButton;

  @Nullable
  public final ImageView liveBackButton;

  @NonNull
  public final TextView liveButton;

  @Nullable
  public final LinearLayout liveContainerHeader;

  /**
   * The same object as rootView, so getRoot and this field return the identical ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout liveControllerLayout;

  @NonNull
  public final ImageButton liveFullScreenButton;

  @Nullable
  public final ImageButton liveLockButton;

  @NonNull
  public final ImageButton liveMoreButton;

  @NonNull
  public final ImageButton livePlayPauseButton;

  /**
   * Typed as ProgressBar, so a SeekBar or any other ProgressBar subclass in the layout also fits
   * this field.
   */
  @Nullable
  public final ProgressBar liveSeekbar;

  @NonNull
  public final ImageView liveSettingsQuality;

  @Nullable
  public final TextView liveText;

  @Nullable
  public final TextView liveTitleVideo;

  @NonNull
  public final ImageButton pipButton;

  @Nullable
  public final LinearLayout seekbarLayout;

  @NonNull
  public final ImageView trackLanguage;

  private VideoControllerLiveBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView bufferingTimeText, @NonNull MediaRouteButton chromecastButton,
      @Nullable ImageView liveBackButton, @NonNull TextView liveButton,
      @Nullable LinearLayout liveContainerHeader,
      @NonNull ConstraintLayout liveControllerLayout, @NonNull ImageButton liveFullScreenButton,
      @Nullable ImageButton liveLockButton, @NonNull ImageButton liveMoreButton,
      @NonNull ImageButton livePlayPauseButton, @Nullable ProgressBar liveSeekbar,
      @NonNull ImageView liveSettingsQuality, @Nullable TextView liveText,
      @Nullable TextView liveTitleVideo, @NonNull ImageButton pipButton,
      @Nullable LinearLayout seekbarLayout, @NonNull ImageView trackLanguage) {
    this.rootView = rootView;
    this.bufferingTimeText = bufferingTimeText;
    this.chromecastButton = chromecastButton;
    this.liveBackButton = liveBackButton;
    this.liveButton = liveButton;
    this.liveContainerHeader = liveContainerHeader;
    this.liveControllerLayout = liveControllerLayout;
    this.liveFullScreenButton = liveFullScreenButton;
    this.liveLockButton = liveLockButton;
    this.liveMoreButton = liveMoreButton;
    this.livePlayPauseButton = livePlayPauseButton;
    this.liveSeekbar = liveSeekbar;
    this.liveSettingsQuality = liveSettingsQuality;
    this.liveText = liveText;
    this.liveTitleVideo = liveTitleVideo;
    this.pipButton = pipButton;
    this.seekbarLayout = seekbarLayout;
    this.trackLanguage = trackLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies only LayoutParams here; the conditional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.video_controller_live, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing;
    // views absent from some layout variants are left nullable.
    int id;
    missingId: {
      // Optional lookups pass their id directly and leave id unchanged, so when a break happens,
      // id always holds the required view that failed.
      TextView bufferingTimeText = ViewBindings.findChildViewById(rootView, R.id.buffering_time_text);

      id = R.id.chromecast_button;
      MediaRouteButton chromecastButton = ViewBindings.findChildViewById(rootView, id);
      if (chromecastButton == null) {
        break missingId;
      }

      ImageView liveBackButton = ViewBindings.findChildViewById(rootView, R.id.live_back_button);

      id = R.id.live_button;
      TextView liveButton = ViewBindings.findChildViewById(rootView, id);
      if (liveButton == null) {
        break missingId;
      }

      LinearLayout liveContainerHeader = ViewBindings.findChildViewById(rootView, R.id.live_container_header);

      // The root itself is used rather than searched for, because findChildViewById looks only at
      // descendants; this cast and the one at construction both require a ConstraintLayout root.
      ConstraintLayout liveControllerLayout = (ConstraintLayout) rootView;

      id = R.id.live_full_screen_button;
      ImageButton liveFullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (liveFullScreenButton == null) {
        break missingId;
      }

      // Absent lock buttons leave liveLockButton null rather than failing, unlike the required
      // fullscreen button checked just before it.
      ImageButton liveLockButton = ViewBindings.findChildViewById(rootView, R.id.live_lock_button);

      id = R.id.live_more_button;
      ImageButton liveMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (liveMoreButton == null) {
        break missingId;
      }

      id = R.id.live_play_pause_button;
      ImageButton livePlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (livePlayPauseButton == null) {
        break missingId;
      }

      ProgressBar liveSeekbar = ViewBindings.findChildViewById(rootView, R.id.live_seekbar);

      id = R.id.live_settings_quality;
      ImageView liveSettingsQuality = ViewBindings.findChildViewById(rootView, id);
      if (liveSettingsQuality == null) {
        break missingId;
      }

      TextView liveText = ViewBindings.findChildViewById(rootView, R.id.live_text);

      TextView liveTitleVideo = ViewBindings.findChildViewById(rootView, R.id.live_title_video);

      id = R.id.pip_button;
      ImageButton pipButton = ViewBindings.findChildViewById(rootView, id);
      if (pipButton == null) {
        break missingId;
      }

      LinearLayout seekbarLayout = ViewBindings.findChildViewById(rootView, R.id.seekbar_layout);

      // trackLanguage is the last required check, so a layout missing only this view throws with
      // its name after every other lookup has succeeded.
      id = R.id.track_language;
      ImageView trackLanguage = ViewBindings.findChildViewById(rootView, id);
      if (trackLanguage == null) {
        break missingId;
      }

      // Every required reference is non-null here, and each of the eight optional ones is either
      // the found view or null.
      return new VideoControllerLiveBinding((ConstraintLayout) rootView, bufferingTimeText,
          chromecastButton, liveBackButton, liveButton, liveContainerHeader, liveControllerLayout,
          liveFullScreenButton, liveLockButton, liveMoreButton, livePlayPauseButton, liveSeekbar,
          liveSettingsQuality, liveText, liveTitleVideo, pipButton, seekbarLayout, trackLanguage);
    }
    // The message lists only the first missing required view; later missing ones are reported once
    // the earlier one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
