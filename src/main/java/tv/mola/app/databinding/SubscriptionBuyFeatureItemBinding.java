/*
 * Wraps the feature-item layout, a ConstraintLayout holding one text view and one icon, in a typed
 * holder so callers reach both children without doing their own lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind can also be called directly on a tree inflated
 * elsewhere; it resolves both children and throws with the missing child's resource name when one
 * is absent.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class SubscriptionBuyFeatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final ImageView icon;

  private SubscriptionBuyFeatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featureText, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.featureText = featureText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBuyFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBuyFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here so the inflater returns the new root rather than
    // parent, while parent still supplies layout params; the addView below does the attaching, and
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.subscription_buy_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBuyFeatureItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.feature_text;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException after both children were found.
      return new SubscriptionBuyFeatureItemBinding((ConstraintLayout) rootView, featureText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
