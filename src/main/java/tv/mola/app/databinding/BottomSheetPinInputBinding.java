/*
 * Gives typed access to the views of the PIN-entry bottom sheet under its ConstraintLayout root.
 * Both inflate overloads end in bind, and bind can also be called on a view inflated elsewhere.
 * bind looks up seven child views in a fixed order and calls the private constructor only when
 * every lookup succeeds, so an instance always holds all seven views. getRoot returns the top
 * ConstraintLayout, which callers use as the sheet's content view.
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

public final class BottomSheetPinInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView btnForgotPin;

  @NonNull
  public final TextView parentalPinDesc;

  @NonNull
  public final TextView parentalPinError;

  @NonNull
  public final TextView parentalPinText;

  @NonNull
  public final OtpView pinView;

  @NonNull
  public final View swipeIcon;

  private BottomSheetPinInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull TextView btnForgotPin, @NonNull TextView parentalPinDesc,
      @NonNull TextView parentalPinError, @NonNull TextView parentalPinText,
      @NonNull OtpView pinView, @NonNull View swipeIcon) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnForgotPin = btnForgotPin;
    this.parentalPinDesc = parentalPinDesc;
    this.parentalPinError = parentalPinError;
    this.parentalPinText = parentalPinText;
    this.pinView = pinView;
    this.swipeIcon = swipeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPinInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params.
    // Attaching is done by the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_pin_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPinInputBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. Because the lookups run in order, only the first missing view is reported when
    // several are absent.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById returns the view cast to the variable's type, so a view with this id but
      // an unrelated class throws ClassCastException instead of breaking out.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_forgot_pin;
      TextView btnForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPin == null) {
        break missingId;
      }

      id = R.id.parental_pin_desc;
      TextView parentalPinDesc = ViewBindings.findChildViewById(rootView, id);
      if (parentalPinDesc == null) {
        break missingId;
      }

      id = R.id.parental_pin_error;
      TextView parentalPinError = ViewBindings.findChildViewById(rootView, id);
      if (parentalPinError == null) {
        break missingId;
      }

      id = R.id.parental_pin_text;
      TextView parentalPinText = ViewBindings.findChildViewById(rootView, id);
      if (parentalPinText == null) {
        break missingId;
      }

      id = R.id.pin_view;
      OtpView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.swipe_icon;
      View swipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here.
      return new BottomSheetPinInputBinding((ConstraintLayout) rootView, btnContinue,
          btnForgotPin, parentalPinDesc, parentalPinError, parentalPinText, pinView, swipeIcon);
    }
    // Reached only through a break; the id's resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
