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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.mola.app.R;

/**
 * Binding class for change_phone_number_screen.xml layout.
 *
 * This class holds references to all views defined in the change phone number screen layout.
 */
public final class ChangePhoneNumberScreenBinding implements ViewBinding {

  /** Root view of the layout */
  @NonNull private final ConstraintLayout rootView;

  /** Next button */
  @NonNull public final Button btnNext;

  /** Text input for entering new phone number */
  @NonNull public final TextInputEditText etPhoneNumber;

  /** Layout for phone number input field */
  @NonNull public final TextInputLayout phoneNumberLayout;

  /** TextView for cancel action */
  @NonNull public final TextView tvCancel;

  /** TextView showing input phone number instruction */
  @NonNull public final TextView tvInputPhoneNumberText;

  /** TextView showing description for phone number change */
  @NonNull public final TextView tvPhoneNumberDesc;

  /** TextView showing phone number label */
  @NonNull public final TextView tvPhoneNumberText;

  /** TextView showing SMS sent information */
  @NonNull public final TextView tvSentSms;

  /**
   * Private constructor to enforce binding usage through static methods.
   */
  private ChangePhoneNumberScreenBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button btnNext,
      @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextInputLayout phoneNumberLayout,
      @NonNull TextView tvCancel,
      @NonNull TextView tvInputPhoneNumberText,
      @NonNull TextView tvPhoneNumberDesc,
      @NonNull TextView tvPhoneNumberText,
      @NonNull TextView tvSentSms) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhoneNumber = etPhoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.tvCancel = tvCancel;
    this.tvInputPhoneNumberText = tvInputPhoneNumberText;
    this.tvPhoneNumberDesc = tvPhoneNumberDesc;
    this.tvPhoneNumberText = tvPhoneNumberText;
    this.tvSentSms = tvSentSms;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root ConstraintLayout of this binding
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same view that was passed to bind.
    return rootView;
  }

  /**
   * Inflates the change phone number screen layout and binds it to a new instance of ChangePhoneNumberScreenBinding.
   *
   * @param inflater The LayoutInflater to use for inflating the layout
   * @return A new instance of ChangePhoneNumberScreenBinding with all views bound
   */
  @NonNull
  public static ChangePhoneNumberScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the change phone number screen layout and optionally attaches it to a parent view.
   *
   * @param inflater The LayoutInflater to use for inflating the layout
   * @param parent The parent view to attach the inflated layout to (can be null)
   * @param attachToParent Whether to attach the inflated layout to the parent
   * @return A new instance of ChangePhoneNumberScreenBinding with all views bound
   */
  @NonNull
  public static ChangePhoneNumberScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params that fit it; the false keeps the inflater from
    // attaching, which is left to the addView below.
    View root = inflater.inflate(R.layout.change_phone_number_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to a ChangePhoneNumberScreenBinding instance.
   *
   * @param rootView The root view of the layout to bind
   * @return A new instance of ChangePhoneNumberScreenBinding with all views bound
   * @throws NullPointerException if any required view is missing from the layout
   */
  @NonNull
  public static ChangePhoneNumberScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All eight views are required and are looked up in this order. The first null ends the block,
    // so only that id is reported even if later ones are missing too.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_input_phone_number_text;
      TextView tvInputPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPhoneNumberText == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_desc;
      TextView tvPhoneNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_text;
      TextView tvPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberText == null) {
        break missingId;
      }

      id = R.id.tv_sent_sms;
      TextView tvSentSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSentSms == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast requires the bound root to be a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new ChangePhoneNumberScreenBinding((ConstraintLayout) rootView, btnNext, etPhoneNumber,
          phoneNumberLayout, tvCancel, tvInputPhoneNumberText, tvPhoneNumberDesc,
          tvPhoneNumberText, tvSentSms);
    }
    // id holds the id whose lookup just failed, since each step assigns it before searching.
    // getResourceName turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
