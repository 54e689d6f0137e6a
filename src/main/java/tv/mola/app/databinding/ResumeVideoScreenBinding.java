/*
 * Binds the resume video layout, a ConstraintLayout with two buttons, a background image and a
 * title text, to typed fields. inflate builds the view tree and passes it to bind. bind looks up
 * the four children by id in turn and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ResumeVideoScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFromStart;

  @NonNull
  public final Button btnResume;

  @NonNull
  public final ImageView imageResumeBackground;

  @NonNull
  public final TextView nextMovieTitle;

  private ResumeVideoScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFromStart, @NonNull Button btnResume,
      @NonNull ImageView imageResumeBackground, @NonNull TextView nextMovieTitle) {
    this.rootView = rootView;
    this.btnFromStart = btnFromStart;
    this.btnResume = btnResume;
    this.imageResumeBackground = imageResumeBackground;
    this.nextMovieTitle = nextMovieTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeVideoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind needs.
    // Attachment happens afterwards, only on request.
    View root = inflater.inflate(R.layout.resume_video_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeVideoScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If btn_from_start is absent, id still holds its value when the block is left, and the
      // message reports that name.
      id = R.id.btn_from_start;
      Button btnFromStart = ViewBindings.findChildViewById(rootView, id);
      if (btnFromStart == null) {
        break missingId;
      }

      id = R.id.btn_resume;
      Button btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.image_resume_background;
      ImageView imageResumeBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageResumeBackground == null) {
        break missingId;
      }

      id = R.id.next_movie_title;
      TextView nextMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextMovieTitle == null) {
        break missingId;
      }

      return new ResumeVideoScreenBinding((ConstraintLayout) rootView, btnFromStart, btnResume,
          imageResumeBackground, nextMovieTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
