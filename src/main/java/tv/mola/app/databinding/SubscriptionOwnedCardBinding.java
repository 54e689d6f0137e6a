/*
 * Gives typed access to an owned-subscription card: a ConstraintLayout root with title,
 * description, status text, status duration and a status container. inflate builds the tree and
 * passes it to bind, which finds each child in order and throws with the first missing child's
 * resource name. parentLayout is the root view itself, so it and getRoot return the same object.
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

public final class SubscriptionOwnedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  /**
   * Same view as rootView; it is not looked up by id, so it never causes the missing-view error.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView statusDuration;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  private SubscriptionOwnedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descText, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView statusDuration, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.parentLayout = parentLayout;
    this.statusDuration = statusDuration;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionOwnedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionOwnedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the inflater returns the root; attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.subscription_owned_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionOwnedCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so with desc_text present and status_duration missing,
      // the message names status_duration's resource.
      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById skips the view it is
      // called on; a root that is not a ConstraintLayout throws ClassCastException here, before
      // the remaining children are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.status_duration;
      TextView statusDuration = ViewBindings.findChildViewById(rootView, id);
      if (statusDuration == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SubscriptionOwnedCardBinding((ConstraintLayout) rootView, descText, parentLayout,
          statusDuration, statusLayout, statusText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
