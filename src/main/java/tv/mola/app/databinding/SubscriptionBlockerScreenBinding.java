/*
 * Binds subscription_blocker_screen, a ConstraintLayout-rooted layout, to its background image,
 * button and text view. inflate leads into bind, which checks the three ids in order. It either
 * builds the instance through the private constructor or throws a NullPointerException naming the
 * first id not found.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class SubscriptionBlockerScreenBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView subscriptionBackground;

  @NonNull
  public final Button subscriptionButton;

  @NonNull
  public final TextView subscriptionText;

  private SubscriptionBlockerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView subscriptionBackground, @NonNull Button subscriptionButton,
      @NonNull TextView subscriptionText) {
    this.rootView = rootView;
    this.subscriptionBackground = subscriptionBackground;
    this.subscriptionButton = subscriptionButton;
    this.subscriptionText = subscriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBlockerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBlockerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout's own root for bind to cast. Attaching
    // is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_blocker_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBlockerScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break skips the return and reaches the throw. Example: if subscription_button is missing,
    // the background lookup passes, id becomes R.id.subscription_button, the exception names it,
    // and subscription_text is never looked up.
    missingId: {
      id = R.id.subscription_background;
      ImageView subscriptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBackground == null) {
        break missingId;
      }

      id = R.id.subscription_button;
      // The result takes the declared Button type, so a view with this id of another class fails
      // with ClassCastException instead of the missing-view message.
      Button subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      id = R.id.subscription_text;
      TextView subscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root fails here after all
      // three lookups succeed.
      return new SubscriptionBlockerScreenBinding((ConstraintLayout) rootView, subscriptionBackground,
          subscriptionButton, subscriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
