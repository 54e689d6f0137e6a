/*
 * Wraps the root of the card_subscription_buy layout, which exposes no child views, so bind only
 * checks and casts the root.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tv.mola.app.R;

public final class CardSubscriptionBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CardSubscriptionBuyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubscriptionBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSubscriptionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_subscription_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSubscriptionBuyBinding bind(@NonNull View rootView) {
    // Needed because there are no child lookups and casting null succeeds. Without this check,
    // bind would return a binding whose getRoot is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new CardSubscriptionBuyBinding((ConstraintLayout) rootView);
  }
}
