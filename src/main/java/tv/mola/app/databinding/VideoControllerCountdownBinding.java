/*
 * Binds the video_controller_countdown layout, whose root is a ConstraintLayout, to three
 * TextViews: a countdown text, a title and a reminders label. The inflate overloads inflate the
 * layout, attach it only when asked, and delegate to bind. bind looks up the three views by id in
 * order and throws NullPointerException with the resource name of the first one missing. A
 * returned binding therefore always has all three text views present.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class VideoControllerCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView tvCountdownTitle;

  @NonNull
  public final TextView tvViewReminders;

  private VideoControllerCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countdownText, @NonNull TextView tvCountdownTitle,
      @NonNull TextView tvViewReminders) {
    this.rootView = rootView;
    this.countdownText = countdownText;
    this.tvCountdownTitle = tvCountdownTitle;
    this.tvViewReminders = tvViewReminders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams at this step; the root is attached separately
    // below.
    View root = inflater.inflate(R.layout.video_controller_countdown, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerCountdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Check order sets which id is reported: countdown_text first, then tv_countdown_title, then
      // tv_view_reminders.
      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tv_countdown_title;
      TextView tvCountdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_reminders;
      TextView tvViewReminders = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReminders == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new VideoControllerCountdownBinding((ConstraintLayout) rootView, countdownText,
          tvCountdownTitle, tvViewReminders);
    }
    // Builds the message from the resource name of the id that failed, for example a name ending
    // in id/tv_view_reminders when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
