/*
 * Binds a sub-menu row with an on/off switch, a title and a description text: inflate loads
 * item_sub_menu_toggle and bind finds the SwitchCompat and both text views beneath the root.
 * Binding is all-or-nothing: a holder is built only if every lookup succeeds, otherwise a
 * NullPointerException names the first view that was not found.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ItemSubMenuToggleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final TextView txtDescToggle;

  @NonNull
  public final TextView txtToggle;

  private ItemSubMenuToggleBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat switchToggle, @NonNull TextView txtDescToggle,
      @NonNull TextView txtToggle) {
    this.rootView = rootView;
    this.switchToggle = switchToggle;
    this.txtDescToggle = txtDescToggle;
    this.txtToggle = txtToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubMenuToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubMenuToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns the layout's own root, not the parent,
    // for bind; attaching follows only when asked.
    View root = inflater.inflate(R.layout.item_sub_menu_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubMenuToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_toggle;
      // findChildViewById is generic, so its result is typed as SwitchCompat by this assignment;
      // the check order is switch, description, then title.
      SwitchCompat switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = R.id.txt_desc_toggle;
      TextView txtDescToggle = ViewBindings.findChildViewById(rootView, id);
      if (txtDescToggle == null) {
        break missingId;
      }

      id = R.id.txt_toggle;
      TextView txtToggle = ViewBindings.findChildViewById(rootView, id);
      if (txtToggle == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // be.
      return new ItemSubMenuToggleBinding((RelativeLayout) rootView, switchToggle, txtDescToggle,
          txtToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
