/*
 * Holds the root ConstraintLayout of the change_pin_screen layout and fourteen of its child views
 * as fixed, non-null references. Control runs from either inflate overload through LayoutInflater
 * into bind, which looks up every child by ID in a fixed order. Only after all lookups succeed
 * does bind call the private constructor, so an instance never holds a missing view. Instances
 * share no state; callers read the public fields and place getRoot() in their view tree.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;

import tv.mola.app.R;

public final class ChangePinScreenBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which hands it back already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveChange;

  @NonNull
  public final OtpView createPinView;

  @NonNull
  public final OtpView currentPinView;

  @NonNull
  public final LinearLayout llCurrentPin;

  @NonNull
  public final LinearLayout llErrorInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateNewPin;

  @NonNull
  public final TextView tvCurrentPin;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvForgotPin;

  @NonNull
  public final TextView tvShowCreatePin;

  @NonNull
  public final TextView tvShowCurrentPin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which null-checks every argument first; the views
   * are stored as given, with no further lookup.
   */
  private ChangePinScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSaveChange,
      @NonNull OtpView createPinView, @NonNull OtpView currentPinView,
      @NonNull LinearLayout llCurrentPin, @NonNull LinearLayout llErrorInfo,
      @NonNull TextView tvCancel, @NonNull TextView tvCreateNewPin, @NonNull TextView tvCurrentPin,
      @NonNull TextView tvDesc, @NonNull TextView tvErrorInfo, @NonNull TextView tvForgotPin,
      @NonNull TextView tvShowCreatePin, @NonNull TextView tvShowCurrentPin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveChange = btnSaveChange;
    this.createPinView = createPinView;
    this.currentPinView = currentPinView;
    this.llCurrentPin = llCurrentPin;
    this.llErrorInfo = llErrorInfo;
    this.tvCancel = tvCancel;
    this.tvCreateNewPin = tvCreateNewPin;
    this.tvCurrentPin = tvCurrentPin;
    this.tvDesc = tvDesc;
    this.tvErrorInfo = tvErrorInfo;
    this.tvForgotPin = tvForgotPin;
    this.tvShowCreatePin = tvShowCreatePin;
    this.tvShowCurrentPin = tvShowCurrentPin;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, with the return type narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's XML layout attributes into layout
   * params, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ChangePinScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build matching layout params,
    // while the returned view stays the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.change_pin_screen, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on addView, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePinScreenBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path. Because id is
    // assigned before each lookup, after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.btn_save_change;
      // The lookup matches by ID alone; if a view with this ID exists but is not a Button, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      Button btnSaveChange = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChange == null) {
        break missingId;
      }

      id = R.id.create_pin_view;
      OtpView createPinView = ViewBindings.findChildViewById(rootView, id);
      if (createPinView == null) {
        break missingId;
      }

      id = R.id.current_pin_view;
      OtpView currentPinView = ViewBindings.findChildViewById(rootView, id);
      if (currentPinView == null) {
        break missingId;
      }

      id = R.id.ll_current_pin;
      LinearLayout llCurrentPin = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentPin == null) {
        break missingId;
      }

      id = R.id.ll_error_info;
      LinearLayout llErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_create_new_pin;
      TextView tvCreateNewPin = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNewPin == null) {
        break missingId;
      }

      id = R.id.tv_current_pin;
      TextView tvCurrentPin = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPin == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pin;
      TextView tvForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPin == null) {
        break missingId;
      }

      id = R.id.tv_show_create_pin;
      TextView tvShowCreatePin = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCreatePin == null) {
        break missingId;
      }

      id = R.id.tv_show_current_pin;
      TextView tvShowCurrentPin = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCurrentPin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ChangePinScreenBinding((ConstraintLayout) rootView, btnSaveChange, createPinView,
          currentPinView, llCurrentPin, llErrorInfo, tvCancel, tvCreateNewPin, tvCurrentPin, tvDesc,
          tvErrorInfo, tvForgotPin, tvShowCreatePin, tvShowCurrentPin, tvTitle);
    }
    // Example: if tv_cancel is absent, the first five lookups pass and id is left as
    // R.id.tv_cancel at the break. getResourceName turns it into a package:id/tv_cancel style
    // name, which is appended to the message. A view missing later in the order is not reported
    // while an earlier one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
