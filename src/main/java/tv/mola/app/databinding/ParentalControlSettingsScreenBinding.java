/*
 * Binds the parental_control_settings_screen layout, a ConstraintLayout root with three
 * LinearLayout rows and an info TextView. The inflate overloads inflate that layout and pass the
 * root to bind, which can also take a root inflated elsewhere. bind resolves the four views by id
 * in a fixed order and builds the binding only when each is found. Otherwise it throws a
 * NullPointerException naming the first missing id, so each public field of an instance refers to
 * an existing view.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ParentalControlSettingsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llChangePin;

  @NonNull
  public final LinearLayout llContentAgeLimit;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvInfo;

  private ParentalControlSettingsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llChangePin, @NonNull LinearLayout llContentAgeLimit,
      @NonNull LinearLayout llInfo, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.llChangePin = llChangePin;
    this.llContentAgeLimit = llContentAgeLimit;
    this.llInfo = llInfo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalControlSettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and attachToParent false. The returned root is
    // detached and has no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalControlSettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and addView below does so on request. Passing true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.parental_control_settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalControlSettingsScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null, leaving id on it. For example, if ll_info is absent,
    // ll_change_pin and ll_content_age_limit pass, id is R.id.ll_info, and tv_info is never
    // searched.
    missingId: {
      id = R.id.ll_change_pin;
      LinearLayout llChangePin = ViewBindings.findChildViewById(rootView, id);
      if (llChangePin == null) {
        break missingId;
      }

      id = R.id.ll_content_age_limit;
      LinearLayout llContentAgeLimit = ViewBindings.findChildViewById(rootView, id);
      if (llContentAgeLimit == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // This point is reached only after all four lookups succeeded. A root that is not a
      // ConstraintLayout throws a ClassCastException at this cast.
      return new ParentalControlSettingsScreenBinding((ConstraintLayout) rootView, llChangePin,
          llContentAgeLimit, llInfo, tvInfo);
    }
    // The message uses the full resource name, of the form package:id/entry, of the view that
    // stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
