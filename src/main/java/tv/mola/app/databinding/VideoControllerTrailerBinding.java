/*
 * Binds a layout with two text views, an image view and a linear layout under a ConstraintLayout
 * root; the root is reachable only through getRoot, not through a public field. Both inflate
 * overloads delegate to bind, which checks the four children in order and throws
 * NullPointerException naming the first one not found.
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

public final class VideoControllerTrailerBinding implements ViewBinding {
  /**
   * Reached through getRoot only; no public field aliases it in this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentUnavailable;

  @NonNull
  public final TextView lblWatchNow;

  @NonNull
  public final ImageView muteUnmute;

  @NonNull
  public final LinearLayout playVideoNow;

  /**
   * Private; bind calls it only after every argument is known to be non-null.
   */
  private VideoControllerTrailerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentUnavailable, @NonNull TextView lblWatchNow,
      @NonNull ImageView muteUnmute, @NonNull LinearLayout playVideoNow) {
    this.rootView = rootView;
    this.contentUnavailable = contentUnavailable;
    this.lblWatchNow = lblWatchNow;
    this.muteUnmute = muteUnmute;
    this.playVideoNow = playVideoNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; the parent, when non-null, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.video_controller_trailer, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerTrailerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is content_unavailable, lbl_watch_now, mute_unmute, play_video_now; only the
    // first one not found is reported.
    missingId: {
      id = R.id.content_unavailable;
      TextView contentUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (contentUnavailable == null) {
        break missingId;
      }

      id = R.id.lbl_watch_now;
      TextView lblWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (lblWatchNow == null) {
        break missingId;
      }

      // Same ID as in the recommendation trailer binding, but each binding searches only beneath
      // its own root.
      id = R.id.mute_unmute;
      ImageView muteUnmute = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmute == null) {
        break missingId;
      }

      id = R.id.play_video_now;
      LinearLayout playVideoNow = ViewBindings.findChildViewById(rootView, id);
      if (playVideoNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout, even
      // after all four children were found.
      return new VideoControllerTrailerBinding((ConstraintLayout) rootView, contentUnavailable,
          lblWatchNow, muteUnmute, playVideoNow);
    }
    // Example: if only play_video_now is absent, three lookups pass, id is R.id.play_video_now,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
