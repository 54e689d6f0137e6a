/*
 * Holds typed references to the controls of the player_control_view layout: the seek bar, the time
 * labels, the image buttons, the header and the side containers, under a ConstraintLayout root. An
 * instance can only come from bind, either called on an existing view tree or reached through an
 * inflate overload that first inflates R.layout.player_control_view. bind looks up each child id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * smallVodControllerLayout is not looked up at all; it is the root itself. Every field is final
 * and set once in the private constructor, so a binding describes one view tree for its whole
 * life.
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

public final class PlayerControlViewBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind fills it with the same object as
   * smallVodControllerLayout, so both fields name one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caption;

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
   * This is not a separate child: bind assigns the root view here, so changing its visibility or
   * padding changes the whole control view.
   */
  @NonNull
  public final ConstraintLayout smallVodControllerLayout;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final ImageView zoomFitButton;

  /**
   * Private, so bind is the only way to build an instance. It receives views that bind has already
   * checked for null and stores them without further checks.
   */
  private PlayerControlViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caption,
      @NonNull RelativeLayout containerFastBackwardController,
      @NonNull RelativeLayout containerFastForwardController,
      @NonNull LinearLayout containerHeader,
      @NonNull RelativeLayout containerHideAbleBackwardController,
      @NonNull RelativeLayout containerHideAbleForwardController, @NonNull TextView endTimeText,
      @NonNull ImageButton forwardButton, @NonNull ImageButton lockButton,
      @NonNull ImageButton pipButton, @NonNull ImageButton rewindButton, @NonNull SeekBar seekbar,
      @NonNull RelativeLayout seekbarLayout, @NonNull ImageButton settingButton,
      @NonNull ImageView settingsQuality, @NonNull ImageView smallBackButton,
      @NonNull ImageButton smallPlayPauseButton, @NonNull TextView smallTitleVideo,
      @NonNull ConstraintLayout smallVodControllerLayout, @NonNull TextView startTimeText,
      @NonNull ImageView zoomFitButton) {
    this.rootView = rootView;
    this.caption = caption;
    this.containerFastBackwardController = containerFastBackwardController;
    this.containerFastForwardController = containerFastForwardController;
    this.containerHeader = containerHeader;
    this.containerHideAbleBackwardController = containerHideAbleBackwardController;
    this.containerHideAbleForwardController = containerHideAbleForwardController;
    this.endTimeText = endTimeText;
    this.forwardButton = forwardButton;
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
    this.zoomFitButton = zoomFitButton;
  }

  /**
   * Returns the exact view that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root have no container to
   * turn them into layout params, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; if attachToParent is true and parent is
   * null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static PlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while returning the layout root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.player_control_view, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation attaches it the way attachToRoot true would, but
      // root stays the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, such as one inflated elsewhere. rootView must
   * be a ConstraintLayout, or the casts below throw ClassCastException, and every listed id must
   * exist under it.
   */
  @NonNull
  public static PlayerControlViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is reassigned before each lookup, so on an early break it still holds the id that was not
    // found, and the message below reports that one.
    missingId: {
      id = R.id.caption;
      // ViewBindings.findChildViewById searches below rootView rather than rootView itself and
      // returns null when nothing matches; that null is what sends control to the error.
      ImageView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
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

      // No lookup here, because the root itself serves as this view. id keeps small_title_video's
      // value, which is harmless since this step cannot break out.
      ConstraintLayout smallVodControllerLayout = (ConstraintLayout) rootView;

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.zoom_fit_button;
      ImageView zoomFitButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomFitButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must stay in the constructor's
      // parameter order: many share a type, so a swap would still compile and bind the wrong view.
      return new PlayerControlViewBinding((ConstraintLayout) rootView, caption,
          containerFastBackwardController, containerFastForwardController, containerHeader,
          containerHideAbleBackwardController, containerHideAbleForwardController, endTimeText,
          forwardButton, lockButton, pipButton, rewindButton, seekbar, seekbarLayout, settingButton,
          settingsQuality, smallBackButton, smallPlayPauseButton, smallTitleVideo,
          smallVodControllerLayout, startTimeText, zoomFitButton);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name, so a layout that lacks the seek bar, for example, reports the name of R.id.seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
