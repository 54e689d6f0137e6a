// Generated view binding for layout item_myaccount_profile_card_not_login.xml.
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
 * Holds the label and login button of the logged-out profile card; a new instance always comes
 * from bind.
 */
public final class ItemMyaccountProfileCardNotLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelLogin;

  @NonNull
  public final Button loginButton;

  private ItemMyaccountProfileCardNotLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelLogin, @NonNull Button loginButton) {
    this.rootView = rootView;
    this.labelLogin = labelLogin;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyaccountProfileCardNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyaccountProfileCardNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so the returned view is always the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.item_myaccount_profile_card_not_login, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyaccountProfileCardNotLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so it names the first missing view when the search
    // stops early.
    int id;
    missingId: {
      // label_login is checked before login_button; if both are missing, only label_login is
      // reported.
      id = R.id.label_login;
      TextView labelLogin = ViewBindings.findChildViewById(rootView, id);
      if (labelLogin == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemMyaccountProfileCardNotLoginBinding((ConstraintLayout) rootView, labelLogin, loginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a null result, so callers never get a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
