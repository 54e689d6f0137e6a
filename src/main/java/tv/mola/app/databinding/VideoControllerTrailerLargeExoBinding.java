/*
 * Binds a header-style layout: a linear layout, a text view and an image view found under the
 * root, with the root ConstraintLayout also exposed as smallVodControllerLayout. Both inflate
 * overloads end in bind, which throws NullPointerException naming the first of the three searched
 * IDs it cannot find.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class VideoControllerTrailerLargeExoBinding implements ViewBinding {
  /**
   * Identical to smallVodControllerLayout after bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final TextView smallTitleVideo;

  @NonNull
  public final ConstraintLayout smallVodControllerLayout;

  @NonNull
  public final ImageView trailerBackButton;

  /**
   * Only bind constructs this, once all three children are found.
   */
  private VideoControllerTrailerLargeExoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerHeader, @NonNull TextView smallTitleVideo,
      @NonNull ConstraintLayout smallVodControllerLayout, @NonNull ImageView trailerBackButton) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.smallTitleVideo = smallTitleVideo;
    this.smallVodControllerLayout = smallVodControllerLayout;
    this.trailerBackButton = trailerBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerTrailerLargeExoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerTrailerLargeExoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so adding happens below only on request; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.video_controller_trailer_large_exo, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose root is a ConstraintLayout and whose descendants carry the three IDs;
   * a root of another type throws ClassCastException.
   */
  @NonNull
  public static VideoControllerTrailerLargeExoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break carries the ID that failed.
    missingId: {
      id = R.id.container_header;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.small_title_video;
      TextView smallTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleVideo == null) {
        break missingId;
      }

      // Cast instead of found because the search covers only descendants; placed between lookups,
      // it cannot trigger a break.
      ConstraintLayout smallVodControllerLayout = (ConstraintLayout) rootView;

      // Checked last, so a layout lacking both small_title_video and trailer_back_button reports
      // small_title_video.
      id = R.id.trailer_back_button;
      ImageView trailerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (trailerBackButton == null) {
        break missingId;
      }

      return new VideoControllerTrailerLargeExoBinding((ConstraintLayout) rootView,
          containerHeader, smallTitleVideo, smallVodControllerLayout, trailerBackButton);
    }
    // Turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
