/*
 * Binds the set password bottom sheet, a ConstraintLayout with a set-now button, a title, a
 * description and a later text. Both inflate overloads end in bind. bind fetches the four children
 * by id in order and either returns a binding with all fields set or throws a NullPointerException
 * naming the first missing id.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class SetPasswordBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSetNow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvTitle;

  private SetPasswordBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSetNow, @NonNull TextView tvDescription, @NonNull TextView tvLater,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSetNow = btnSetNow;
    this.tvDescription = tvDescription;
    this.tvLater = tvLater;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_password_bottom_sheet, parent, false);
    // addView is called only when requested and only after inflation, so bind receives the
    // inflated root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the id that failed; with
      // tv_later missing, the message names tv_later.
      id = R.id.btn_set_now;
      Button btnSetNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSetNow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type raises ClassCastException after all
      // four lookups succeed.
      return new SetPasswordBottomSheetBinding((ConstraintLayout) rootView, btnSetNow, tvDescription,
          tvLater, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
