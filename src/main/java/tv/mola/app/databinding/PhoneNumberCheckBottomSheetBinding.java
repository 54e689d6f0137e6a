/*
 * Binds the phone_number_check_bottom_sheet layout's two buttons and two texts to typed fields.
 * inflate creates the tree and delegates to bind, which looks up the four ids in order and builds
 * the binding, or throws with the first missing id's resource name. bind can also wrap a tree
 * inflated elsewhere.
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

public final class PhoneNumberCheckBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnActionNow;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private PhoneNumberCheckBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActionNow, @NonNull Button btnLater, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionNow = btnActionNow;
    this.btnLater = btnLater;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberCheckBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberCheckBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is only used for layout params. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.phone_number_check_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberCheckBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its id.
    int id;
    // A break leaves id set to the lookup that failed. For example, if only btn_later is absent,
    // its name is the one reported, never tv_description or tv_title.
    missingId: {
      id = R.id.btn_action_now;
      Button btnActionNow = ViewBindings.findChildViewById(rootView, id);
      if (btnActionNow == null) {
        break missingId;
      }

      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails here even though all
      // four children were found.
      return new PhoneNumberCheckBottomSheetBinding((ConstraintLayout) rootView, btnActionNow,
          btnLater, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
