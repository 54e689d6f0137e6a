/*
 * Binds a subscription package card: inflate loads item_subscription_buy_package and bind collects
 * its benefit controls, background image, view flipper and two included sub-layouts. Each included
 * sub-layout is found as a plain View and then passed to its own binding class, so the card holder
 * nests LayoutSubscriptionBuy1Binding and LayoutSubscriptionBuy2Binding instead of their
 * individual views. Lookups run in a fixed order and stop at the first missing view, whose id is
 * reported in a NullPointerException.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ItemSubscriptionBuyPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout benefitButton;

  @NonNull
  public final ImageView benefitButtonImage;

  @NonNull
  public final LinearLayout benefitLayout;

  @NonNull
  public final RecyclerView benefitRecyclerView;

  @NonNull
  public final ImageView cardBackground;

  /**
   * Holds a nested binding for the subscription_buy1 subtree rather than a raw view; that
   * binding's own fields give access to the subtree's children.
   */
  @NonNull
  public final LayoutSubscriptionBuy1Binding subscriptionBuy1;

  @NonNull
  public final LayoutSubscriptionBuy2Binding subscriptionBuy2;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ItemSubscriptionBuyPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout benefitButton, @NonNull ImageView benefitButtonImage,
      @NonNull LinearLayout benefitLayout, @NonNull RecyclerView benefitRecyclerView,
      @NonNull ImageView cardBackground, @NonNull LayoutSubscriptionBuy1Binding subscriptionBuy1,
      @NonNull LayoutSubscriptionBuy2Binding subscriptionBuy2, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.benefitButton = benefitButton;
    this.benefitButtonImage = benefitButtonImage;
    this.benefitLayout = benefitLayout;
    this.benefitRecyclerView = benefitRecyclerView;
    this.cardBackground = cardBackground;
    this.subscriptionBuy1 = subscriptionBuy1;
    this.subscriptionBuy2 = subscriptionBuy2;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBuyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBuyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then optionally added, so bind sees the layout root whether or not a
    // parent was supplied.
    View root = inflater.inflate(R.layout.item_subscription_buy_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBuyPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.benefit_button;
      LinearLayout benefitButton = ViewBindings.findChildViewById(rootView, id);
      if (benefitButton == null) {
        break missingId;
      }

      id = R.id.benefit_button_image;
      ImageView benefitButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (benefitButtonImage == null) {
        break missingId;
      }

      id = R.id.benefit_layout;
      LinearLayout benefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitLayout == null) {
        break missingId;
      }

      id = R.id.benefit_recycler_view;
      RecyclerView benefitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitRecyclerView == null) {
        break missingId;
      }

      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.subscription_buy1;
      // Typed as View because only the included root is needed here; the typed fields come from
      // the nested bind below.
      View subscriptionBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuy1 == null) {
        break missingId;
      }
      // Runs before subscription_buy2 and view_flipper are searched, so if this nested bind
      // throws, those later lookups never run.
      LayoutSubscriptionBuy1Binding binding_subscriptionBuy1 = LayoutSubscriptionBuy1Binding.bind(subscriptionBuy1);

      id = R.id.subscription_buy2;
      View subscriptionBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuy2 == null) {
        break missingId;
      }
      // Same pattern as subscription_buy1: the included root must exist here, then its own binding
      // class takes over.
      LayoutSubscriptionBuy2Binding binding_subscriptionBuy2 = LayoutSubscriptionBuy2Binding.bind(subscriptionBuy2);

      id = R.id.view_flipper;
      // Last check; e.g. if every other view is present but view_flipper is not, id is
      // R.id.view_flipper when the break reaches the error path.
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Nested bindings, not the raw include roots, are stored, so callers reach sub-layout views
      // through subscriptionBuy1 and subscriptionBuy2.
      return new ItemSubscriptionBuyPackageBinding((ConstraintLayout) rootView, benefitButton,
          benefitButtonImage, benefitLayout, benefitRecyclerView, cardBackground,
          binding_subscriptionBuy1, binding_subscriptionBuy2, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
