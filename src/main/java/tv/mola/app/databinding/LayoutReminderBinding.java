/*
 * Binds layout_reminder: a ConstraintLayout root with a ConstraintLayout Group, an ImageView, a
 * ProgressBar and a TextView. bind looks up the children in order and throws with the first
 * missing ID's resource name, while inflate inflates the layout and forwards it to bind. The root
 * is exposed twice, through getRoot and through the rootReminder field, and both point to the same
 * object.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class LayoutReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group toggles the visibility of the views it references inside the root ConstraintLayout.
   * Which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group groupReminder;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ProgressBar pbReminder;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout rootReminder;

  @NonNull
  public final TextView tvReminder;

  private LayoutReminderBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupReminder,
      @NonNull ImageView ivReminder, @NonNull ProgressBar pbReminder,
      @NonNull ConstraintLayout rootReminder, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.groupReminder = groupReminder;
    this.ivReminder = ivReminder;
    this.pbReminder = pbReminder;
    this.rootReminder = rootReminder;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.group_reminder;
      Group groupReminder = ViewBindings.findChildViewById(rootView, id);
      if (groupReminder == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.pb_reminder;
      ProgressBar pbReminder = ViewBindings.findChildViewById(rootView, id);
      if (pbReminder == null) {
        break missingId;
      }

      // The root is not searched for by ID; it is the view passed in, cast to ConstraintLayout.
      // Unlike the other casts, this one runs before tv_reminder is checked, so a root of the
      // wrong type fails here even if tv_reminder is missing.
      ConstraintLayout rootReminder = (ConstraintLayout) rootView;

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      return new LayoutReminderBinding((ConstraintLayout) rootView, groupReminder, ivReminder,
          pbReminder, rootReminder, tvReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
