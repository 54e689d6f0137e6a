/*
 * Binds a subscription price row: inflate loads item_subscription_buy_price and bind finds six
 * children (discount price, discount label, owner header, package name, price and a bias
 * container) in that fixed order. The holder keeps the ConstraintLayout root plus final references
 * to each child, letting callers set prices and labels without repeated lookups. A missing child
 * stops bind at once and yields a NullPointerException naming it.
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

public final class ItemSubscriptionBuyPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout ownerHeader;

  @NonNull
  public final TextView packageText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout viewBias;

  /**
   * Parameters arrive in the same order the lookups run in bind, and each is assigned once.
   */
  private ItemSubscriptionBuyPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountPriceText, @NonNull TextView discountText,
      @NonNull LinearLayout ownerHeader, @NonNull TextView packageText, @NonNull TextView priceText,
      @NonNull LinearLayout viewBias) {
    this.rootView = rootView;
    this.discountPriceText = discountPriceText;
    this.discountText = discountText;
    this.ownerHeader = ownerHeader;
    this.packageText = packageText;
    this.priceText = priceText;
    this.viewBias = viewBias;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBuyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBuyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; whether the row joins it
    // is decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_subscription_buy_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBuyPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the six lookups, so the break path reports the last id
    // tried, which is the first one missing.
    missingId: {
      id = R.id.discount_price_text;
      TextView discountPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.owner_header;
      LinearLayout ownerHeader = ViewBindings.findChildViewById(rootView, id);
      if (ownerHeader == null) {
        break missingId;
      }

      id = R.id.package_text;
      TextView packageText = ViewBindings.findChildViewById(rootView, id);
      if (packageText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.view_bias;
      // view_bias is taken as a LinearLayout; if a view with that id exists but is another type,
      // the generic result fails at this assignment with ClassCastException instead of reaching
      // the null check.
      LinearLayout viewBias = ViewBindings.findChildViewById(rootView, id);
      if (viewBias == null) {
        break missingId;
      }

      return new ItemSubscriptionBuyPriceBinding((ConstraintLayout) rootView, discountPriceText,
          discountText, ownerHeader, packageText, priceText, viewBias);
    }
    // Only a null lookup leads here; the resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
