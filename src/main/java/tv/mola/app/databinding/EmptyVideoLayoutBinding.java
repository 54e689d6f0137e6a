/*
 * Gives typed access to the empty_video_layout tree: four RelativeLayout containers and two text
 * labels below a RelativeLayout root. The inflate overloads create that tree and pass it to bind.
 * bind looks up each child by id in a fixed order and returns a binding only when all six are
 * found; otherwise it throws, naming the first absent one.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class EmptyVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerFastBackward;

  @NonNull
  public final RelativeLayout containerFastForward;

  @NonNull
  public final RelativeLayout containerHideAbleBackward;

  @NonNull
  public final RelativeLayout containerHideAbleForward;

  @NonNull
  public final TextView lblTenSecond;

  @NonNull
  public final TextView lblTenSecond2;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private EmptyVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerFastBackward,
      @NonNull RelativeLayout containerFastForward,
      @NonNull RelativeLayout containerHideAbleBackward,
      @NonNull RelativeLayout containerHideAbleForward, @NonNull TextView lblTenSecond,
      @NonNull TextView lblTenSecond2) {
    this.rootView = rootView;
    this.containerFastBackward = containerFastBackward;
    this.containerFastForward = containerFastForward;
    this.containerHideAbleBackward = containerHideAbleBackward;
    this.containerHideAbleForward = containerHideAbleForward;
    this.lblTenSecond = lblTenSecond;
    this.lblTenSecond2 = lblTenSecond2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent to get correct layout params, but the inflater never
    // attaches it. Attaching is done just after, only when requested, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.empty_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyVideoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; since id is
    // assigned before each search, it still holds the failing view's id there.
    missingId: {
      id = R.id.container_fast_backward;
      // findChildViewById yields null when no descendant has this id, and that null is what sends
      // control to the break.
      RelativeLayout containerFastBackward = ViewBindings.findChildViewById(rootView, id);
      if (containerFastBackward == null) {
        break missingId;
      }

      id = R.id.container_fast_forward;
      RelativeLayout containerFastForward = ViewBindings.findChildViewById(rootView, id);
      if (containerFastForward == null) {
        break missingId;
      }

      id = R.id.container_hide_able_backward;
      RelativeLayout containerHideAbleBackward = ViewBindings.findChildViewById(rootView, id);
      if (containerHideAbleBackward == null) {
        break missingId;
      }

      id = R.id.container_hide_able_forward;
      RelativeLayout containerHideAbleForward = ViewBindings.findChildViewById(rootView, id);
      if (containerHideAbleForward == null) {
        break missingId;
      }

      id = R.id.lbl_ten_second;
      TextView lblTenSecond = ViewBindings.findChildViewById(rootView, id);
      if (lblTenSecond == null) {
        break missingId;
      }

      id = R.id.lbl_ten_second2;
      TextView lblTenSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (lblTenSecond2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new EmptyVideoLayoutBinding((RelativeLayout) rootView, containerFastBackward,
          containerFastForward, containerHideAbleBackward, containerHideAbleForward, lblTenSecond,
          lblTenSecond2);
    }
    // For example, if container_fast_forward were absent, id would still equal
    // R.id.container_fast_forward and the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
