// Generated view binding for layout item_myaccount_profile_card_login.xml.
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
import tv.mola.app.R;

/**
 * Keeps direct references to the four views of one profile-card layout so callers avoid repeated
 * id lookups; instances come only from bind, reached either directly or through inflate.
 */
public final class ItemMyaccountProfileCardLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView extraSubInfoText;

  @NonNull
  public final TextView editProfileButton;

  @NonNull
  public final Button subscriptionButton;

  /**
   * Private, so every instance has passed bind's checks and none of the four view fields can be
   * null.
   */
  private ItemMyaccountProfileCardLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emailText, @NonNull TextView extraSubInfoText, @NonNull TextView editProfileButton, @NonNull Button subscriptionButton) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.extraSubInfoText = extraSubInfoText;
    this.editProfileButton = editProfileButton;
    this.subscriptionButton = subscriptionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyaccountProfileCardLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyaccountProfileCardLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets the inflater use parent only to build layout params; attaching happens
    // below, so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_myaccount_profile_card_login, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyaccountProfileCardLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break it still names the view
    // that was not found.
    int id;
    missingId: {
      // Views are checked in this fixed order, and the first missing one ends the search; with
      // email_text present but extra_sub_info_text absent, the exception names
      // extra_sub_info_text.
      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.extra_sub_info_text;
      TextView extraSubInfoText = ViewBindings.findChildViewById(rootView, id);
      if (extraSubInfoText == null) {
        break missingId;
      }

      id = R.id.edit_profile_button;
      TextView editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.subscription_button;
      Button subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMyaccountProfileCardLoginBinding((ConstraintLayout) rootView, emailText, extraSubInfoText, editProfileButton, subscriptionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
