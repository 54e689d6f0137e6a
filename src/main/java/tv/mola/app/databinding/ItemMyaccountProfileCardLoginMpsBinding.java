// Generated view binding for layout item_myaccount_profile_card_login_mps.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.R;

/**
 * Binding for the two views of the alternate profile-card layout; like the other bindings here,
 * instances are built only in bind.
 */
public final class ItemMyaccountProfileCardLoginMpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView editProfileButton;

  private ItemMyaccountProfileCardLoginMpsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView userId, @NonNull TextView editProfileButton) {
    this.rootView = rootView;
    this.userId = userId;
    this.editProfileButton = editProfileButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyaccountProfileCardLoginMpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyaccountProfileCardLoginMpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind receives the
    // inflated root itself, not the parent it was added to.
    View root = inflater.inflate(R.layout.item_myaccount_profile_card_login_mps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyaccountProfileCardLoginMpsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the code after the labelled block knows which id failed.
    int id;
    missingId: {
      id = R.id.user_id;
      // findChildViewById searches only the descendants of rootView, so the root itself can never
      // match user_id.
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.edit_profile_button;
      TextView editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemMyaccountProfileCardLoginMpsBinding((ConstraintLayout) rootView, userId, editProfileButton);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
