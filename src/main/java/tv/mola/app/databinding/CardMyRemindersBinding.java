/*
 * Gives typed access to the card_my_reminders layout, including a nested binding for its reminder
 * section. inflate creates the tree and calls bind. bind finds each required child beneath the
 * root and wraps the layout_reminder view in its own LayoutReminderBinding. It then passes all of
 * them to the private constructor. If any child can't be found, bind throws with that child's
 * resource name.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class CardMyRemindersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMatch;

  @NonNull
  public final ImageView ivMatch;

  /**
   * A nested binding rather than a plain view, built by LayoutReminderBinding.bind from the view
   * found under layout_reminder.
   */
  @NonNull
  public final LayoutReminderBinding layoutReminder;

  @NonNull
  public final ImageView ribbonImage;

  @NonNull
  public final TextView tvMatch;

  private CardMyRemindersBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvMatch,
      @NonNull ImageView ivMatch, @NonNull LayoutReminderBinding layoutReminder,
      @NonNull ImageView ribbonImage, @NonNull TextView tvMatch) {
    this.rootView = rootView;
    this.cvMatch = cvMatch;
    this.ivMatch = ivMatch;
    this.layoutReminder = layoutReminder;
    this.ribbonImage = ribbonImage;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMyRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only supplies layout params
   * for the inflated root.
   */
  @NonNull
  public static CardMyRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_my_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMyRemindersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cv_match;
      CardView cvMatch = ViewBindings.findChildViewById(rootView, id);
      if (cvMatch == null) {
        break missingId;
      }

      id = R.id.iv_match;
      ImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.layout_reminder;
      View layoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminder == null) {
        break missingId;
      }
      // Runs only after the layout_reminder view is known to be non-null. Anything this call
      // throws leaves bind directly, without the missing-ID message below.
      LayoutReminderBinding binding_layoutReminder = LayoutReminderBinding.bind(layoutReminder);

      id = R.id.ribbon_image;
      ImageView ribbonImage = ViewBindings.findChildViewById(rootView, id);
      if (ribbonImage == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CardMyRemindersBinding((ConstraintLayout) rootView, cvMatch, ivMatch,
          binding_layoutReminder, ribbonImage, tvMatch);
    }
    // id holds the last ID assigned, which is the lookup that failed; for example, it is the
    // tv_match ID when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
