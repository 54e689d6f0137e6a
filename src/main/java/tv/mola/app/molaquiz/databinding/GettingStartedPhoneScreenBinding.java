// Generated view binding for layout getting_started_phone_screen.xml.
package tv.mola.app.molaquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.molaquiz.R;

/**
 * Holds the phone field and next button of the phone step, built only through bind.
 */
public final class GettingStartedPhoneScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button btnNext;

  /**
   * Private, so both view fields are always non-null lookups checked by bind.
   */
  private GettingStartedPhoneScreenBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GettingStartedPhoneScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GettingStartedPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.getting_started_phone_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GettingStartedPhoneScreenBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a break leaves the missing id here for the message.
    int id;
    missingId: {
      // et_phone is checked before btn_next; if both are missing, only et_phone is named.
      id = R.id.et_phone;
      // Only descendants of rootView are searched, never rootView itself.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new GettingStartedPhoneScreenBinding((ConstraintLayout) rootView, etPhone, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message holds the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
