/*
 * Wraps one inflated layout that holds a seek bar, two text views, an image view, an image button
 * and a relative layout, resolving each view once so callers can read them as typed final fields.
 * Both inflate overloads end in bind, which looks up every required child in a fixed order and
 * throws on the first one it cannot find. bind can also be called directly on a view inflated
 * elsewhere. The root ConstraintLayout is shared by two fields.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class VideoControllerRecommendationTrailerBinding implements ViewBinding {
  /**
   * Same object as smallVodControllerLayout, because bind passes the cast root into both
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final ImageView muteUnmute;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final ImageButton smallPlayPauseButton;

  @NonNull
  public final ConstraintLayout smallVodControllerLayout;

  @NonNull
  public final TextView startTimeText;

  /**
   * Private, so instances come only from bind, which has already checked every searched view for
   * null.
   */
  private VideoControllerRecommendationTrailerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endTimeText, @NonNull ImageView muteUnmute, @NonNull SeekBar seekbar,
      @NonNull RelativeLayout seekbarLayout, @NonNull ImageButton smallPlayPauseButton,
      @NonNull ConstraintLayout smallVodControllerLayout, @NonNull TextView startTimeText) {
    this.rootView = rootView;
    this.endTimeText = endTimeText;
    this.muteUnmute = muteUnmute;
    this.seekbar = seekbar;
    this.seekbarLayout = seekbarLayout;
    this.smallPlayPauseButton = smallPlayPauseButton;
    this.smallVodControllerLayout = smallVodControllerLayout;
    this.startTimeText = startTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must add getRoot() itself.
   */
  @NonNull
  public static VideoControllerRecommendationTrailerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerRecommendationTrailerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params come from it, but always passes false for
    // attaching, so attaching happens below and only when asked.
    View root = inflater.inflate(R.layout.video_controller_recommendation_trailer, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerRecommendationTrailerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; assigning it before each search lets the code after
    // the block name exactly which view was not found.
    int id;
    // Any break leaves this block with id still set to the failed lookup, so falling out of it
    // always means failure; success returns from inside.
    missingId: {
      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.mute_unmute;
      ImageView muteUnmute = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmute == null) {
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

      id = R.id.small_play_pause_button;
      ImageButton smallPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (smallPlayPauseButton == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only among the root's
      // descendants. The root is taken by cast instead, which throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout smallVodControllerLayout = (ConstraintLayout) rootView;

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      return new VideoControllerRecommendationTrailerBinding((ConstraintLayout) rootView,
          endTimeText, muteUnmute, seekbar, seekbarLayout, smallPlayPauseButton,
          smallVodControllerLayout, startTimeText);
    }
    // Example: if only seekbar is absent, the three earlier lookups succeed, id is R.id.seekbar,
    // and the message ends in that ID's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a required view, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
