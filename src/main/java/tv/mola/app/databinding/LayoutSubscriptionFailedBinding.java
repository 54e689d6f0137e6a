/*
 * Binds the subscription-failure layout. inflate builds R.layout.layout_subscription_failed, and
 * bind finds the close button and two text views by id. Only a complete set reaches the private
 * constructor, so the three public fields are never null.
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

public final class LayoutSubscriptionFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView failedText1;

  @NonNull
  public final TextView failedText2;

  private LayoutSubscriptionFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull TextView failedText1, @NonNull TextView failedText2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.failedText1 = failedText1;
    this.failedText2 = failedText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the parent, if any, only shapes layout parameters. addView
    // runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // close_button is the same id name the success layout binds, but the search stays below this
      // root, so the two layouts do not clash.
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.failed_text1;
      TextView failedText1 = ViewBindings.findChildViewById(rootView, id);
      if (failedText1 == null) {
        break missingId;
      }

      id = R.id.failed_text2;
      TextView failedText2 = ViewBindings.findChildViewById(rootView, id);
      if (failedText2 == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a root of another type throws
      // ClassCastException, not the missing-view exception.
      return new LayoutSubscriptionFailedBinding((ConstraintLayout) rootView, closeButton,
          failedText1, failedText2);
    }
    // Example: with close_button present but failed_text2 absent, id is R.id.failed_text2 here,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
