/*
 * Binds typed references to the views of the small on-demand video controller layout, matching the
 * large controller binding except that six views are optional and there is no media-route button.
 * inflate creates the layout and hands the root to bind. bind checks each required child in a
 * fixed order and throws on the first one that is absent. The optional views are looked up and
 * stored even when they are null. The constructor only stores what bind found, and getRoot returns
 * the ConstraintLayout that was passed in.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class VideoControllerVodSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerFastBackwardController;

  @NonNull
  public final RelativeLayout containerFastForwardController;

  /**
   * This is null when the inflated layout has no view with this id; bind does not fail because of
   * it.
   */
  @Nullable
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

  @Nullable
  public final TextView lblTenSecond;

  /**
   * This label is optional in the same way as lblTenSecond. The two are looked up independently,
   * so either one can be present without the other.
   */
  @Nullable
  public final TextView lblTenSecond2;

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

  /**
   * Optional: this is null when the layout has no small_back_button.
   */
  @Nullable
  public final ImageView smallBackButton;

  @NonNull
  public final ImageButton smallPlayPauseButton;

  @Nullable
  public final TextView smallTitleVideo;

  /**
   * This is not looked up: bind assigns the root view itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout smallVodControllerLayout;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final ImageView trackLanguage;

  /**
   * Optional: this is null when the layout has no zoom_fit_button.
   */
  @Nullable
  public final ImageView zoomFitButton;

  private VideoControllerVodSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerFastBackwardController,
      @NonNull RelativeLayout containerFastForwardController,
      @Nullable LinearLayout containerHeader,
      @NonNull RelativeLayout containerHideAbleBackwardController,
      @NonNull RelativeLayout containerHideAbleForwardController,
      @NonNull TextView endTimeText, @NonNull ImageButton forwardButton,
      @NonNull ImageView fullScreenButton, @Nullable TextView lblTenSecond,
      @Nullable TextView lblTenSecond2, @NonNull ImageButton lockButton,
      @NonNull ImageButton pipButton, @NonNull ImageButton rewindButton,
      @NonNull SeekBar seekbar, @NonNull RelativeLayout seekbarLayout,
      @NonNull ImageButton settingButton, @NonNull ImageView settingsQuality,
      @Nullable ImageView smallBackButton, @NonNull ImageButton smallPlayPauseButton,
      @Nullable TextView smallTitleVideo, @NonNull ConstraintLayout smallVodControllerLayout,
      @NonNull TextView startTimeText, @NonNull ImageView trackLanguage,
      @Nullable ImageView zoomFitButton) {
    this.rootView = rootView;
    this.containerFastBackwardController = containerFastBackwardController;
    this.containerFastForwardController = containerFastForwardController;
    this.containerHeader = containerHeader;
    this.containerHideAbleBackwardController = containerHideAbleBackwardController;
    this.containerHideAbleForwardController = containerHideAbleForwardController;
    this.endTimeText = endTimeText;
    this.forwardButton = forwardButton;
    this.fullScreenButton = fullScreenButton;
    this.lblTenSecond = lblTenSecond;
    this.lblTenSecond2 = lblTenSecond2;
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
  public static VideoControllerVodSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerVodSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // attaching it. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.video_controller_vod_small, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerVodSmallBinding bind(@NonNull View rootView) {
    // Views that are absent in some layout variants are looked up without a null check.
    int id;
    // The optional lookups pass their ids directly instead of through id. As a result, id always
    // holds the last required id tried, and the error message can never name an optional view.
    missingId: {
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

      // There is no break here: a missing header leaves containerHeader null, and binding
      // continues with the next required view.
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, R.id.container_header);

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

      // Both ten-second labels may be absent. A null result for one does not change the lookup of
      // the other.
      TextView lblTenSecond = ViewBindings.findChildViewById(rootView, R.id.lbl_ten_second);

      TextView lblTenSecond2 = ViewBindings.findChildViewById(rootView, R.id.lbl_ten_second2);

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

      // Optional back button: a null result is kept and passed to the constructor as is.
      ImageView smallBackButton = ViewBindings.findChildViewById(rootView, R.id.small_back_button);

      id = R.id.small_play_pause_button;
      ImageButton smallPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (smallPlayPauseButton == null) {
        break missingId;
      }

      // Optional title view: it is stored even when null, with no effect on id.
      TextView smallTitleVideo = ViewBindings.findChildViewById(rootView, R.id.small_title_video);

      // The root itself is used, with no lookup. If rootView is not a ConstraintLayout, this cast
      // throws ClassCastException before startTimeText and trackLanguage are checked.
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

      // This last lookup is optional, so once trackLanguage has been found, bind can no longer
      // fail because of a missing view.
      ImageView zoomFitButton = ViewBindings.findChildViewById(rootView, R.id.zoom_fit_button);

      // Nulls from the optional lookups go straight into the matching @Nullable fields; every
      // other argument has passed its null check.
      return new VideoControllerVodSmallBinding((ConstraintLayout) rootView,
          containerFastBackwardController, containerFastForwardController, containerHeader,
          containerHideAbleBackwardController, containerHideAbleForwardController, endTimeText,
          forwardButton, fullScreenButton, lblTenSecond, lblTenSecond2, lockButton, pipButton,
          rewindButton, seekbar, seekbarLayout, settingButton, settingsQuality, smallBackButton,
          smallPlayPauseButton, smallTitleVideo, smallVodControllerLayout, startTimeText,
          trackLanguage, zoomFitButton);
    }
    // Example: if rewind_button is absent, id was last set to R.id.rewind_button before the break.
    // The message names that id even though lbl_ten_second and lbl_ten_second2 were looked up
    // earlier, because those lookups never touched id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the failure by throwing means callers never receive a binding whose required
    // fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
