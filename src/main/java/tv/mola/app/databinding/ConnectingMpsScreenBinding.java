/*
 * Binds the RelativeLayout root of connecting_mps_screen to a LinearLayout, two TextViews and the
 * two MaterialButtons useCurrent and useMps. inflate creates the tree and passes its root to bind.
 * bind resolves the five children in order and constructs the binding only when all were found, so
 * every public field is non-null. Instances share no state, and nothing here reacts to clicks.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tv.mola.app.R;

public final class ConnectingMpsScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rootButton;

  @NonNull
  public final TextView tvHelloThere;

  @NonNull
  public final TextView tvNoticeAccountLoggedMps;

  @NonNull
  public final MaterialButton useCurrent;

  @NonNull
  public final MaterialButton useMps;

  /**
   * Private so construction goes through bind, which has verified all five arguments.
   */
  private ConnectingMpsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rootButton, @NonNull TextView tvHelloThere,
      @NonNull TextView tvNoticeAccountLoggedMps, @NonNull MaterialButton useCurrent,
      @NonNull MaterialButton useMps) {
    this.rootView = rootView;
    this.rootButton = rootButton;
    this.tvHelloThere = tvHelloThere;
    this.tvNoticeAccountLoggedMps = tvNoticeAccountLoggedMps;
    this.useCurrent = useCurrent;
    this.useMps = useMps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectingMpsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent with attachToRoot false so the returned view is the layout root,
   * and adds it only on request. A true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static ConnectingMpsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connecting_mps_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectingMpsScreenBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each lookup first records its ID in id, so the throw after the block names exactly the child
    // whose lookup returned null.
    missingId: {
      id = R.id.root_button;
      LinearLayout rootButton = ViewBindings.findChildViewById(rootView, id);
      if (rootButton == null) {
        break missingId;
      }

      id = R.id.tv_hello_there;
      TextView tvHelloThere = ViewBindings.findChildViewById(rootView, id);
      if (tvHelloThere == null) {
        break missingId;
      }

      id = R.id.tv_notice_account_logged_mps;
      TextView tvNoticeAccountLoggedMps = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAccountLoggedMps == null) {
        break missingId;
      }

      id = R.id.use_current;
      // If the view with this ID is not a MaterialButton, this assignment throws
      // ClassCastException instead of breaking out.
      MaterialButton useCurrent = ViewBindings.findChildViewById(rootView, id);
      if (useCurrent == null) {
        break missingId;
      }

      id = R.id.use_mps;
      MaterialButton useMps = ViewBindings.findChildViewById(rootView, id);
      if (useMps == null) {
        break missingId;
      }

      // Only reached once all five lookups passed; the cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new ConnectingMpsScreenBinding((RelativeLayout) rootView, rootButton, tvHelloThere,
          tvNoticeAccountLoggedMps, useCurrent, useMps);
    }
    // Example: with use_mps missing, the four earlier lookups pass, id is R.id.use_mps, and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
