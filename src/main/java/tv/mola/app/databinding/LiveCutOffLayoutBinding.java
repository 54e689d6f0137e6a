/*
 * Wraps the live_cut_off_layout view tree in an object holding typed references to its root
 * ConstraintLayout, the cover image and two text labels. Both inflate overloads end in bind, which
 * finds each child once and passes them to the private constructor, so callers read fields instead
 * of repeating lookups.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class LiveCutOffLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView lblVideoEnd;

  @NonNull
  public final TextView lblVideoEnd2;

  private LiveCutOffLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull TextView lblVideoEnd, @NonNull TextView lblVideoEnd2) {
    this.rootView = rootView;
    this.cover = cover;
    this.lblVideoEnd = lblVideoEnd;
    this.lblVideoEnd2 = lblVideoEnd2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCutOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCutOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater can build layout params from parent while
    // addView below does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.live_cut_off_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCutOffLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.lbl_video_end;
      TextView lblVideoEnd = ViewBindings.findChildViewById(rootView, id);
      if (lblVideoEnd == null) {
        break missingId;
      }

      id = R.id.lbl_video_end2;
      TextView lblVideoEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (lblVideoEnd2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so the root
      // passed in must match this layout's root type.
      return new LiveCutOffLayoutBinding((ConstraintLayout) rootView, cover, lblVideoEnd,
          lblVideoEnd2);
    }
    // For example, if cover is found but lbl_video_end is not, id still holds R.id.lbl_video_end
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
