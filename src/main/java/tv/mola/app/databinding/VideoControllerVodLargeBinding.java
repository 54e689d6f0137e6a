/*
 * Binds the largest layout in this set: twenty views searched among the root's descendants, plus
 * the root ConstraintLayout exposed again as vodControllerLayout. inflate always hands the new
 * view to bind, which runs the twenty lookups in field order and throws NullPointerException
 * naming the first ID it cannot find, so a partly matching layout never yields a half-filled
 * binding. Callers then read each view from its public final field; the object holds no other
 * state.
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

public final class VideoControllerVodLargeBinding implements ViewBinding {
  /**
   * Same instance as vodControllerLayout once bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, while forward, lock, pip, play/pause, rewind and setting are
   * ImageButton. The generic lookup's result is cast on assignment, so the layout's view must be
   * an ImageView or a subclass, such as ImageButton, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView captionButton;

  /**
   * One of four RelativeLayout containers; each is required, so removing any of them from the
   * layout makes bind throw.
   */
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
  public final ImageButton forwardButton;

  @NonNull
  public final ImageView fullScreenButton;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final ImageButton pipButton;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final ImageButton rewindButton;

  /**
   * Looked up by its own ID, separately from seekbarLayout; both must be present.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final ImageButton settingButton;

  @NonNull
  public final ImageView settingsQuality;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView videoTitleText;

  /**
   * Aliases rootView; bind hands the same cast root to both parameters.
   */
  @NonNull
  public final ConstraintLayout vodControllerLayout;

  @NonNull
  public final ImageView zoomFitButton;

  /**
   * Twenty-two parameters in declaration order, passed positionally by bind. Reordering them means
   * matching both lists, and swapping two arguments of the same type, such as the RelativeLayouts
   * or ImageButtons, would still compile.
   */
  private VideoControllerVodLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView captionButton,
      @NonNull RelativeLayout containerFastBackwardController,
      @NonNull RelativeLayout containerFastForwardController,
      @NonNull LinearLayout containerHeader,
      @NonNull RelativeLayout containerHideAbleBackwardController,
      @NonNull RelativeLayout containerHideAbleForwardController,
      @NonNull ImageButton forwardButton, @NonNull ImageView fullScreenButton,
      @NonNull ImageButton lockButton, @NonNull ImageButton pipButton,
      @NonNull ImageButton playPauseButton, @NonNull ImageButton rewindButton,
      @NonNull SeekBar seekbar, @NonNull RelativeLayout seekbarLayout,
      @NonNull ImageButton settingButton, @NonNull ImageView settingsQuality,
      @NonNull TextView startTimeText, @NonNull TextView videoTitleText,
      @NonNull ConstraintLayout vodControllerLayout, @NonNull ImageView zoomFitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.captionButton = captionButton;
    this.containerFastBackwardController = containerFastBackwardController;
    this.containerFastForwardController = containerFastForwardController;
    this.containerHeader = containerHeader;
    this.containerHideAbleBackwardController = containerHideAbleBackwardController;
    this.containerHideAbleForwardController = containerHideAbleForwardController;
    this.forwardButton = forwardButton;
    this.fullScreenButton = fullScreenButton;
    this.lockButton = lockButton;
    this.pipButton = pipButton;
    this.playPauseButton = playPauseButton;
    this.rewindButton = rewindButton;
    this.seekbar = seekbar;
    this.seekbarLayout = seekbarLayout;
    this.settingButton = settingButton;
    this.settingsQuality = settingsQuality;
    this.startTimeText = startTimeText;
    this.videoTitleText = videoTitleText;
    this.vodControllerLayout = vodControllerLayout;
    this.zoomFitButton = zoomFitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerVodLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerVodLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is decided on the next line.
    View root = inflater.inflate(R.layout.video_controller_vod_large, parent, false);
    // Throws NullPointerException when asked to attach with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated by other means, provided its root is a ConstraintLayout and all
   * twenty IDs are present beneath it.
   */
  @NonNull
  public static VideoControllerVodLargeBinding bind(@NonNull View rootView) {
    // Last ID tried; the error path reads it after the block.
    int id;
    // Each failed check breaks out here and skips the rest; the only normal exit is the return at
    // the end.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.caption_button;
      ImageView captionButton = ViewBindings.findChildViewById(rootView, id);
      if (captionButton == null) {
        break missingId;
      }

      // Example: a layout lacking container_fast_backward_controller passes two lookups, leaves id
      // at that ID and breaks. Later views are never searched, so any further absent views go
      // unreported until this one is present.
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

      id = R.id.play_pause_button;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.rewind_button;
      ImageButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      // Shares the seekbar ID with the recommendation trailer binding, but the lookup stays inside
      // this root.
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

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.video_title_text;
      TextView videoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleText == null) {
        break missingId;
      }

      // Cast, not searched, since the search skips the root itself; it cannot break the block but
      // throws ClassCastException for another root type.
      ConstraintLayout vodControllerLayout = (ConstraintLayout) rootView;

      // Last required lookup; the binding is built only after it succeeds.
      id = R.id.zoom_fit_button;
      ImageView zoomFitButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomFitButton == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as vodControllerLayout.
      return new VideoControllerVodLargeBinding((ConstraintLayout) rootView, backButton,
          captionButton, containerFastBackwardController, containerFastForwardController,
          containerHeader, containerHideAbleBackwardController, containerHideAbleForwardController,
          forwardButton, fullScreenButton, lockButton, pipButton, playPauseButton, rewindButton,
          seekbar, seekbarLayout, settingButton, settingsQuality, startTimeText, videoTitleText,
          vodControllerLayout, zoomFitButton);
    }
    // getResourceName gives the package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type signals an absent required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
