/*
 * Binds the video_controller_locked layout, whose ConstraintLayout root must contain an unlock
 * ImageButton, and throws NullPointerException from bind when that button is missing.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class VideoControllerLockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference, set once in the constructor and non-null in any instance that bind
   * returns.
   */
  @NonNull
  public final ImageButton unlockButton;

  private VideoControllerLockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton unlockButton) {
    this.rootView = rootView;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides LayoutParams here; attaching happens in the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_controller_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerLockedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The single required lookup; when it fails, id already holds unlock_button for the error
      // message.
      id = R.id.unlock_button;
      ImageButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new VideoControllerLockedBinding((ConstraintLayout) rootView, unlockButton);
    }
    // Converts the id to its resource name so the exception names unlock_button instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
