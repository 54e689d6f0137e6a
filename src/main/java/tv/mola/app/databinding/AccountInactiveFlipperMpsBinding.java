/*
 * Binds a RelativeLayout root and its single MaterialButton, startWatching, to typed fields.
 * inflate builds the view from its layout and hands it to bind, which finds the button by id among
 * the root's descendants and throws a NullPointerException naming that id when it is absent.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tv.mola.app.R;

public final class AccountInactiveFlipperMpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton startWatching;

  private AccountInactiveFlipperMpsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton startWatching) {
    this.rootView = rootView;
    this.startWatching = startWatching;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInactiveFlipperMpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInactiveFlipperMpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so a null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.account_inactive_flipper_mps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInactiveFlipperMpsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.start_watching;
      MaterialButton startWatching = ViewBindings.findChildViewById(rootView, id);
      if (startWatching == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new AccountInactiveFlipperMpsBinding((RelativeLayout) rootView, startWatching);
    }
    // getResourceName turns the numeric id into its full resource name, ending in
    // id/start_watching, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
