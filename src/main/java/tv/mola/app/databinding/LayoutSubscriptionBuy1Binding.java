/*
 * Binds layout_subscription_buy1: a ConstraintLayout root with a LinearLayout, a Button and four
 * TextViews, each found by ID. bind checks the six IDs in declaration order and returns a binding
 * only when all of them exist; otherwise it throws, naming the first absent one. The inflate
 * overloads inflate the layout and hand its root to bind. Fields are public and final, and they
 * are set once in the private constructor.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class LayoutSubscriptionBuy1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bestDealBadge;

  /**
   * Typed as Button, so if the view with ID package_button is of any other class, bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final Button packageButton;

  @NonNull
  public final TextView packageDesc;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final TextView text1;

  private LayoutSubscriptionBuy1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bestDealBadge, @NonNull Button packageButton,
      @NonNull TextView packageDesc, @NonNull TextView packagePrice,
      @NonNull TextView packageTitle, @NonNull TextView text1) {
    this.rootView = rootView;
    this.bestDealBadge = bestDealBadge;
    this.packageButton = packageButton;
    this.packageDesc = packageDesc;
    this.packagePrice = packagePrice;
    this.packageTitle = packageTitle;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBuy1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with no parent and attachToParent set to
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBuy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView so that the
    // returned root is the layout's own top view, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_subscription_buy1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBuy1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.best_deal_badge;
      LinearLayout bestDealBadge = ViewBindings.findChildViewById(rootView, id);
      if (bestDealBadge == null) {
        break missingId;
      }

      id = R.id.package_button;
      Button packageButton = ViewBindings.findChildViewById(rootView, id);
      if (packageButton == null) {
        break missingId;
      }

      id = R.id.package_desc;
      TextView packageDesc = ViewBindings.findChildViewById(rootView, id);
      if (packageDesc == null) {
        break missingId;
      }

      id = R.id.package_price;
      TextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.package_title;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      // This is the last lookup. If only text1 is absent, the other five were found, but the
      // exception still names text1 and no binding is returned.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new LayoutSubscriptionBuy1Binding((ConstraintLayout) rootView, bestDealBadge,
          packageButton, packageDesc, packagePrice, packageTitle, text1);
    }
    // Reached only through a break. id holds the first missing ID, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
