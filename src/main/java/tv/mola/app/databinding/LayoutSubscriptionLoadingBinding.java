/*
 * Binds the subscription-loading layout, whose only required child is one text view. inflate
 * builds the tree, and bind checks that child before the private constructor runs, so loadingText1
 * is non-null in every instance.
 */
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

public final class LayoutSubscriptionLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingText1;

  private LayoutSubscriptionLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingText1) {
    this.rootView = rootView;
    this.loadingText1 = loadingText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. attachToParent then adds the root itself
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single lookup, the only id that can be reported missing is loading_text1.
      id = R.id.loading_text1;
      TextView loadingText1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingText1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutSubscriptionLoadingBinding((ConstraintLayout) rootView, loadingText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
