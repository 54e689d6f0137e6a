/*
 * Gives typed access to one subscription package card whose root is a CardView, exposing its
 * button, price, period, title, header icon, feature text, package name, price container and
 * ribbon. inflate builds the card from the layout resource and passes it to bind. bind resolves
 * each child in order and throws with the first missing child's resource name. The cardItem field
 * is the root itself rather than a child, so getRoot and cardItem return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class SubscriptionLandingCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout backgroundSubs;

  @NonNull
  public final Button cardButton;

  /**
   * Same object as rootView; it has no lookup of its own and so can never trigger the missing-view
   * error.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final TextView cardPeriode;

  @NonNull
  public final TextView cardPrice;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView iconHeader;

  @NonNull
  public final TextView packageFeature;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ImageView ribbon;

  /**
   * Argument order must follow the call at the end of bind; several parameters share the TextView
   * or ImageView type, so a swap compiles but binds the wrong view.
   */
  private SubscriptionLandingCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout backgroundSubs, @NonNull Button cardButton,
      @NonNull CardView cardItem, @NonNull TextView cardPeriode, @NonNull TextView cardPrice,
      @NonNull TextView cardTitle, @NonNull ImageView iconHeader, @NonNull TextView packageFeature,
      @NonNull TextView packageName, @NonNull ConstraintLayout priceContainer,
      @NonNull ImageView ribbon) {
    this.rootView = rootView;
    this.backgroundSubs = backgroundSubs;
    this.cardButton = cardButton;
    this.cardItem = cardItem;
    this.cardPeriode = cardPeriode;
    this.cardPrice = cardPrice;
    this.cardTitle = cardTitle;
    this.iconHeader = iconHeader;
    this.packageFeature = packageFeature;
    this.packageName = packageName;
    this.priceContainer = priceContainer;
    this.ribbon = ribbon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionLandingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionLandingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; with attachToParent true the card is added by
    // addView, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.subscription_landing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionLandingCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the child just sought; if
      // background_subs and card_button resolve but card_periode is missing, the message carries
      // card_periode's resource name.
      id = R.id.background_subs;
      ConstraintLayout backgroundSubs = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSubs == null) {
        break missingId;
      }

      id = R.id.card_button;
      Button cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      // cardItem is the root cast to CardView rather than found by id, since findChildViewById
      // skips the view it is called on; a root of another type throws ClassCastException here,
      // before any later child is checked.
      CardView cardItem = (CardView) rootView;

      id = R.id.card_periode;
      TextView cardPeriode = ViewBindings.findChildViewById(rootView, id);
      if (cardPeriode == null) {
        break missingId;
      }

      id = R.id.card_price;
      TextView cardPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.icon_header;
      ImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.package_feature;
      TextView packageFeature = ViewBindings.findChildViewById(rootView, id);
      if (packageFeature == null) {
        break missingId;
      }

      id = R.id.package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.ribbon;
      ImageView ribbon = ViewBindings.findChildViewById(rootView, id);
      if (ribbon == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and cardItem reference the one CardView passed to
      // bind.
      return new SubscriptionLandingCardBinding((CardView) rootView, backgroundSubs, cardButton,
          cardItem, cardPeriode, cardPrice, cardTitle, iconHeader, packageFeature, packageName,
          priceContainer, ribbon);
    }
    // Only a break reaches here; the resource name of the stored id, in package:id/entry form, is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
