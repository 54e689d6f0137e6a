/*
 * Provides typed access to the views of the next_video_screen layout, whose ConstraintLayout root
 * holds eight required children, one of them a CircularProgressBar from an external library.
 * inflate inflates the layout and hands its root to bind. bind resolves each child by id in a
 * fixed order and builds the binding only when all of them are found. A missing child makes bind
 * throw with that id's resource name. Because the checks stop at the first failure, each call
 * reports only one missing id.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import tv.mola.app.R;

public final class NextVideoScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnPlayNextMovie;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final TextView nextMovieDescription;

  @NonNull
  public final ImageView nextMovieImage;

  @NonNull
  public final TextView nextMovieTitle;

  /**
   * bind casts the lookup result to CircularProgressBar when it assigns it, so a different view
   * type under progress_bar_next_video throws ClassCastException there, not the missing-view
   * error.
   */
  @NonNull
  public final CircularProgressBar progressBarNextVideo;

  @NonNull
  public final TextView txtBtnPlayNext;

  private NextVideoScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnPlayNextMovie, @NonNull TextView btnSkip,
      @NonNull ImageView imagePlay, @NonNull TextView nextMovieDescription,
      @NonNull ImageView nextMovieImage, @NonNull TextView nextMovieTitle,
      @NonNull CircularProgressBar progressBarNextVideo, @NonNull TextView txtBtnPlayNext) {
    this.rootView = rootView;
    this.btnPlayNextMovie = btnPlayNextMovie;
    this.btnSkip = btnSkip;
    this.imagePlay = imagePlay;
    this.nextMovieDescription = nextMovieDescription;
    this.nextMovieImage = nextMovieImage;
    this.nextMovieTitle = nextMovieTitle;
    this.progressBarNextVideo = progressBarNextVideo;
    this.txtBtnPlayNext = txtBtnPlayNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextVideoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; if attachToParent is true, the root is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.next_video_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextVideoScreenBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in "id" and falls through to the error below.
    int id;
    missingId: {
      // Checks run in field order; for example, if both btn_skip and next_movie_title are missing,
      // the exception names btn_skip because its check comes first.
      id = R.id.btn_play_next_movie;
      RelativeLayout btnPlayNextMovie = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNextMovie == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.next_movie_description;
      TextView nextMovieDescription = ViewBindings.findChildViewById(rootView, id);
      if (nextMovieDescription == null) {
        break missingId;
      }

      id = R.id.next_movie_image;
      ImageView nextMovieImage = ViewBindings.findChildViewById(rootView, id);
      if (nextMovieImage == null) {
        break missingId;
      }

      id = R.id.next_movie_title;
      TextView nextMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextMovieTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar_next_video;
      CircularProgressBar progressBarNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNextVideo == null) {
        break missingId;
      }

      id = R.id.txt_btn_play_next;
      TextView txtBtnPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnPlayNext == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new NextVideoScreenBinding((ConstraintLayout) rootView, btnPlayNextMovie, btnSkip,
          imagePlay, nextMovieDescription, nextMovieImage, nextMovieTitle, progressBarNextVideo,
          txtBtnPlayNext);
    }
    // Turns the id kept from the failing check into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
