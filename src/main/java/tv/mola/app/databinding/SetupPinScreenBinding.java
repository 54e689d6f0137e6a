/*
 * Binds the PIN setup layout, a ConstraintLayout with a continue button, an OTP-style PIN input, a
 * show-PIN text and a title. inflate creates the tree and delegates to bind. bind resolves the
 * four children by id in order and throws a NullPointerException naming the first one it cannot
 * find; on success every field is non-null.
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

import com.mukesh.OtpView;

import tv.mola.app.R;

public final class SetupPinScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Comes from an external OTP input library. If a view of another class sits under pin_view, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final OtpView pinView;

  @NonNull
  public final TextView tvShowPin;

  @NonNull
  public final TextView tvTitle;

  private SetupPinScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull OtpView pinView, @NonNull TextView tvShowPin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.pinView = pinView;
    this.tvShowPin = tvShowPin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupPinScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupPinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; attaching happens below, only when
    // requested.
    View root = inflater.inflate(R.layout.setup_pin_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupPinScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run btn_continue, pin_view, tv_show_pin, tv_title, so with pin_view and tv_title
      // both missing, the message names pin_view.
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.pin_view;
      OtpView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tv_show_pin;
      TextView tvShowPin = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; any other root fails here after all four
      // children were found.
      return new SetupPinScreenBinding((ConstraintLayout) rootView, btnContinue, pinView,
          tvShowPin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
