/*
 * Binds the subscription-success layout. inflate builds R.layout.layout_subscription_success, and
 * bind finds a close button and one text view. The private constructor receives them only when
 * both exist, so neither public field is ever null.
 */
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

public final class LayoutSubscriptionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView successText1;

  private LayoutSubscriptionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull TextView successText1) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.successText1 = successText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout parameters, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. If attachToParent is true, the root is added
    // afterwards, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names close_button.
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.success_text1;
      TextView successText1 = ViewBindings.findChildViewById(rootView, id);
      if (successText1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, after both
      // lookups have passed.
      return new LayoutSubscriptionSuccessBinding((ConstraintLayout) rootView, closeButton,
          successText1);
    }
    // The id left by the break is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
