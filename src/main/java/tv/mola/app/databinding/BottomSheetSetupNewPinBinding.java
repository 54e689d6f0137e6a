/*
 * Gives typed access to the eleven child views of the bottom sheet used to set up a new PIN, among
 * them an OtpView, an androidx Toolbar, two LinearLayouts and several TextViews under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, and callers holding an already
 * inflated view can call bind directly. bind resolves the children in a fixed order and builds the
 * instance only if every one is found. All references are final, so a failed bind leaves no partly
 * filled binding behind.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;

import tv.mola.app.R;

public final class BottomSheetSetupNewPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ImageView molatvButton;

  @NonNull
  public final OtpView pinView;

  @NonNull
  public final TextView setupNewPinDesc;

  @NonNull
  public final LinearLayout toolbarMain;

  @NonNull
  public final TextView tvSetupNewPin;

  @NonNull
  public final TextView tvShowPin;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetSetupNewPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull Button btnContinue,
      @NonNull LinearLayout linearLayout3, @NonNull Toolbar mainToolbar,
      @NonNull ImageView molatvButton, @NonNull OtpView pinView,
      @NonNull TextView setupNewPinDesc, @NonNull LinearLayout toolbarMain,
      @NonNull TextView tvSetupNewPin, @NonNull TextView tvShowPin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.linearLayout3 = linearLayout3;
    this.mainToolbar = mainToolbar;
    this.molatvButton = molatvButton;
    this.pinView = pinView;
    this.setupNewPinDesc = setupNewPinDesc;
    this.toolbarMain = toolbarMain;
    this.tvSetupNewPin = tvSetupNewPin;
    this.tvShowPin = tvShowPin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSetupNewPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetupNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a supplied parent only provides layout params, and
    // attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_setup_new_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSetupNewPinBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the eleven lookups, so after a break it identifies the first
    // missing view in this order.
    missingId: {
      id = R.id.btn_cancel;
      // btnCancel is bound as a TextView, so any TextView subclass with this id satisfies the
      // lookup.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The lookup casts to androidx.appcompat.widget.Toolbar, so a view of a different Toolbar
      // class under this id throws ClassCastException rather than breaking.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.molatv_button;
      ImageView molatvButton = ViewBindings.findChildViewById(rootView, id);
      if (molatvButton == null) {
        break missingId;
      }

      id = R.id.pin_view;
      // OtpView comes from the com.mukesh package; the view under pin_view must be that class or a
      // subclass of it.
      OtpView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.setup_new_pin_desc;
      TextView setupNewPinDesc = ViewBindings.findChildViewById(rootView, id);
      if (setupNewPinDesc == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      LinearLayout toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tv_setup_new_pin;
      TextView tvSetupNewPin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupNewPin == null) {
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

      // The arguments are passed in the constructor's parameter order, and the root cast requires
      // a ConstraintLayout at the top of the layout.
      return new BottomSheetSetupNewPinBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
          linearLayout3, mainToolbar, molatvButton, pinView, setupNewPinDesc, toolbarMain,
          tvSetupNewPin, tvShowPin, tvTitle);
    }
    // Reached only when a lookup returned null; the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
