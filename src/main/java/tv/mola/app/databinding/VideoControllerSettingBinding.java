/*
 * Binds a settings layout made of two text views, two linear layouts and an image button found
 * among the root's descendants, plus the root ConstraintLayout exposed twice. Inflation always
 * goes through bind, which checks the five searched views one after another and reports the first
 * one not found by its resource name.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class VideoControllerSettingBinding implements ViewBinding {
  /**
   * Shares its object with smallVodControllerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblQuality;

  @NonNull
  public final TextView lblSubtitles;

  @NonNull
  public final LinearLayout qualityLayout;

  @NonNull
  public final ImageButton settingCloseButton;

  @NonNull
  public final ConstraintLayout smallVodControllerLayout;

  @NonNull
  public final LinearLayout subtitleLayout;

  /**
   * Takes only non-null views; bind is the sole caller.
   */
  private VideoControllerSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblQuality, @NonNull TextView lblSubtitles,
      @NonNull LinearLayout qualityLayout, @NonNull ImageButton settingCloseButton,
      @NonNull ConstraintLayout smallVodControllerLayout, @NonNull LinearLayout subtitleLayout) {
    this.rootView = rootView;
    this.lblQuality = lblQuality;
    this.lblSubtitles = lblSubtitles;
    this.qualityLayout = qualityLayout;
    this.settingCloseButton = settingCloseButton;
    this.smallVodControllerLayout = smallVodControllerLayout;
    this.subtitleLayout = subtitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching.
   */
  @NonNull
  public static VideoControllerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params; attaching stays false here and is handled
    // next, after inflation completes.
    View root = inflater.inflate(R.layout.video_controller_setting, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, as long as its descendants carry the five IDs and its
   * root is a ConstraintLayout.
   */
  @NonNull
  public static VideoControllerSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the block exits at the first failure. A layout lacking both
    // quality_layout and subtitle_layout is therefore reported as lacking quality_layout.
    missingId: {
      id = R.id.lbl_quality;
      TextView lblQuality = ViewBindings.findChildViewById(rootView, id);
      if (lblQuality == null) {
        break missingId;
      }

      id = R.id.lbl_subtitles;
      TextView lblSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtitles == null) {
        break missingId;
      }

      id = R.id.quality_layout;
      LinearLayout qualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityLayout == null) {
        break missingId;
      }

      id = R.id.setting_close_button;
      ImageButton settingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (settingCloseButton == null) {
        break missingId;
      }

      // Cast rather than searched, since the search skips the root; this step cannot cause a
      // missing-view break but throws ClassCastException for a different root type.
      ConstraintLayout smallVodControllerLayout = (ConstraintLayout) rootView;

      id = R.id.subtitle_layout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      return new VideoControllerSettingBinding((ConstraintLayout) rootView, lblQuality,
          lblSubtitles, qualityLayout, settingCloseButton, smallVodControllerLayout, subtitleLayout);
    }
    // Converts the failing int ID back to its resource name for the message; id is always assigned
    // here because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
