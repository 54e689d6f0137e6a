/*
 * Binds typed references to every view of the large on-demand video controller layout, so callers
 * do not need repeated findViewById calls. The inflate overloads create the layout and pass its
 * root to bind. bind looks up each required child by id in a fixed order, stops at the first one
 * that is absent, and throws with that id's resource name. Only when all are found does it call
 * the private constructor. The result is immutable: every field is final and set once, and getRoot
 * returns the ConstraintLayout that bind received.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * Every field here is non-null. Unlike the small controller binding in this document, this one
 * treats the media-route button, header, back button, title and zoom button as required, so
 * binding a layout that lacks any of them fails.
 */
public final class VideoControllerVodLargeExoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaRouteButton chromecastButton;

  @NonNull
  public final RelativeLayout containerFastBackwardController;

  @NonNull
  public final RelativeLayout containerFastForwardController;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final RelativeLayout containerHideAbleBackwardController;

  @NonNull
  public final RelativeLayout containerHideAbleForwardController;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final ImageView fullScreenButton;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final ImageButton pipButton;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final ImageButton settingButton;

  @NonNull
  public final ImageView settingsQuality;

  @NonNull
  public final ImageView smallBackButton;

  @NonNull
  public final ImageButton smallPlayPauseButton;

  @NonNull
  public final TextView smallTitleVideo;

  /**
   * This is not a separate child view: bind assigns it the root view itself, so it is always
   * identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout smallVodControllerLayout;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final ImageView trackLanguage;

  @NonNull
  public final ImageView zoomFitButton;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null. It only stores the arguments and does no work of its own.
   */
  private VideoControllerVodLargeExoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaRouteButton chromecastButton,
      @NonNull RelativeLayout containerFastBackwardController,
      @NonNull RelativeLayout containerFastForwardController,
      @NonNull LinearLayout containerHeader,
      @NonNull RelativeLayout containerHideAbleBackwardController,
      @NonNull RelativeLayout containerHideAbleForwardController,
      @NonNull TextView endTimeText, @NonNull ImageButton forwardButton,
      @NonNull ImageView fullScreenButton, @NonNull ImageButton lockButton,
      @NonNull ImageButton pipButton, @NonNull ImageButton rewindButton,
      @NonNull SeekBar seekbar, @NonNull RelativeLayout seekbarLayout,
      @NonNull ImageButton settingButton, @NonNull ImageView settingsQuality,
      @NonNull ImageView smallBackButton, @NonNull ImageButton smallPlayPauseButton,
      @NonNull TextView smallTitleVideo, @NonNull ConstraintLayout smallVodControllerLayout,
      @NonNull TextView startTimeText, @NonNull ImageView trackLanguage,
      @NonNull ImageView zoomFitButton) {
    this.rootView = rootView;
    this.chromecastButton = chromecastButton;
    this.containerFastBackwardController = containerFastBackwardController;
    this.containerFastForwardController = containerFastForwardController;
    this.containerHeader = containerHeader;
    this.containerHideAbleBackwardController = containerHideAbleBackwardController;
    this.containerHideAbleForwardController = containerHideAbleForwardController;
    this.endTimeText = endTimeText;
    this.forwardButton = forwardButton;
    this.fullScreenButton = fullScreenButton;
    this.lockButton = lockButton;
    this.pipButton = pipButton;
    this.rewindButton = rewindButton;
    this.seekbar = seekbar;
    this.seekbarLayout = seekbarLayout;
    this.settingButton = settingButton;
    this.settingsQuality = settingsQuality;
    this.smallBackButton = smallBackButton;
    this.smallPlayPauseButton = smallPlayPauseButton;
    this.smallTitleVideo = smallTitleVideo;
    this.smallVodControllerLayout = smallVodControllerLayout;
    this.startTimeText = startTimeText;
    this.trackLanguage = trackLanguage;
    this.zoomFitButton = zoomFitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerVodLargeExoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach step, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerVodLargeExoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while leaving the attach step to the lines below. bind runs on the same root whether
    // or not it gets attached.
    View root = inflater.inflate(R.layout.video_controller_vod_large_exo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerVodLargeExoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the message after the block reports.
    int id;
    // Each required lookup breaks out of this labeled block on null, which skips the return
    // statement. Reaching the code after the block therefore always means a required view was
    // missing.
    missingId: {
      id = R.id.chromecast_button;
      // findChildViewById searches the root's descendants by id and is generic in its return type.
      // A view of the wrong type for the declared variable would fail with ClassCastException here
      // rather than reaching the null check.
      MediaRouteButton chromecastButton = ViewBindings.findChildViewById(rootView, id);
      if (chromecastButton == null) {
        break missingId;
      }

      id = R.id.container_fast_backward_controller;
      RelativeLayout containerFastBackwardController = ViewBindings.findChildViewById(rootView, id);
      if (containerFastBackwardController == null) {
        break missingId;
      }

      id = R.id.container_fast_forward_controller;
      RelativeLayout containerFastForwardController = ViewBindings.findChildViewById(rootView, id);
      if (containerFastForwardController == null) {
        break missingId;
      }

      id = R.id.container_header;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_hide_able_backward_controller;
      RelativeLayout containerHideAbleBackwardController = ViewBindings.findChildViewById(rootView, id);
      if (containerHideAbleBackwardController == null) {
        break missingId;
      }

      id = R.id.container_hide_able_forward_controller;
      RelativeLayout containerHideAbleForwardController = ViewBindings.findChildViewById(rootView, id);
      if (containerHideAbleForwardController == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.forward_button;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.full_screen_button;
      ImageView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.lock_button;
      ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.pip_button;
      ImageButton pipButton = ViewBindings.findChildViewById(rootView, id);
      if (pipButton == null) {
        break missingId;
      }

      id = R.id.rewind_button;
      ImageButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      RelativeLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.setting_button;
      ImageButton settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.settings_quality;
      ImageView settingsQuality = ViewBindings.findChildViewById(rootView, id);
      if (settingsQuality == null) {
        break missingId;
      }

      id = R.id.small_back_button;
      ImageView smallBackButton = ViewBindings.findChildViewById(rootView, id);
      if (smallBackButton == null) {
        break missingId;
      }

      id = R.id.small_play_pause_button;
      ImageButton smallPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (smallPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.small_title_video;
      TextView smallTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleVideo == null) {
        break missingId;
      }

      // The root itself plays this role, so there is no lookup and no null check. If rootView is
      // not a ConstraintLayout, this cast throws ClassCastException before the remaining views are
      // checked.
      ConstraintLayout smallVodControllerLayout = (ConstraintLayout) rootView;

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.track_language;
      ImageView trackLanguage = ViewBindings.findChildViewById(rootView, id);
      if (trackLanguage == null) {
        break missingId;
      }

      id = R.id.zoom_fit_button;
      ImageView zoomFitButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomFitButton == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The same root object is passed both as
      // rootView and as smallVodControllerLayout.
      return new VideoControllerVodLargeExoBinding((ConstraintLayout) rootView, chromecastButton,
          containerFastBackwardController, containerFastForwardController, containerHeader,
          containerHideAbleBackwardController, containerHideAbleForwardController, endTimeText,
          forwardButton, fullScreenButton, lockButton, pipButton, rewindButton, seekbar,
          seekbarLayout, settingButton, settingsQuality, smallBackButton, smallPlayPauseButton,
          smallTitleVideo, smallVodControllerLayout, startTimeText, trackLanguage, zoomFitButton);
    }
    // Example: if every view before the seekbar exists but the seekbar does not, id still holds
    // R.id.seekbar. The message then carries its full name in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
