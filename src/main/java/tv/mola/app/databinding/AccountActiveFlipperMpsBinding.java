/*
 * Binds a LinearLayout root and its two MaterialButtons, useCurrent and useMps, to typed fields.
 * The inflate overloads build the view from its layout and pass it to bind. bind looks up both
 * buttons by id among the root's descendants and creates the object only when both are found;
 * otherwise it throws a NullPointerException naming the first id that was not found.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tv.mola.app.R;

public final class AccountActiveFlipperMpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton useCurrent;

  @NonNull
  public final MaterialButton useMps;

  private AccountActiveFlipperMpsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton useCurrent, @NonNull MaterialButton useMps) {
    this.rootView = rootView;
    this.useCurrent = useCurrent;
    this.useMps = useMps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActiveFlipperMpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActiveFlipperMpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent to build layout params but leaves
    // attaching to the explicit addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.account_active_flipper_mps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActiveFlipperMpsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the absent view; for example,
    // with use_current present and use_mps absent the message names use_mps.
    int id;
    missingId: {
      id = R.id.use_current;
      MaterialButton useCurrent = ViewBindings.findChildViewById(rootView, id);
      if (useCurrent == null) {
        break missingId;
      }

      id = R.id.use_mps;
      MaterialButton useMps = ViewBindings.findChildViewById(rootView, id);
      if (useMps == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AccountActiveFlipperMpsBinding((LinearLayout) rootView, useCurrent, useMps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
