/*
 * Holds typed references to the subscription detail screen: a ConstraintLayout root carrying
 * twenty-six named children, among them a back button, payment-method and subscription cards,
 * price, date and status text, a top info bar and two view flippers. Both inflate overloads build
 * the tree from the layout resource and route it through bind, the only path into the private
 * constructor. bind checks the children one by one in a fixed order and, if any is absent, throws
 * with that child's resource name, so every public field of a returned object is non-null. The
 * fields hold the views found in the tree, so changing text or visibility through them changes the
 * screen directly.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class SubscriptionDetailScreenBinding implements ViewBinding {
  /**
   * Root of the whole tree, kept private and exposed only as the ConstraintLayout returned by
   * getRoot, which is what a host installs as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public field below are assigned once in the constructor from the views bind
   * found, and none can be null on an instance bind returned.
   */
  @NonNull
  public final ConstraintLayout backgroundSubs;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final CardView cardPaymentMethod;

  @NonNull
  public final TextView cardPrice;

  @NonNull
  public final TextView continueSubscription;

  @NonNull
  public final TextView descText;

  /**
   * detailPayment is a ConstraintLayout while detailSubscription is a CardView; changing either
   * view's type in the layout needs the field type and its typed lookup in bind changed too, or
   * the assignment there throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout detailPayment;

  @NonNull
  public final CardView detailSubscription;

  @NonNull
  public final TextView infoStoppedSubscription;

  @NonNull
  public final TextView labelPer;

  @NonNull
  public final TextView labelStartDate;

  @NonNull
  public final TextView labelValidDate;

  @NonNull
  public final LinearLayout llTopSnackbarInfo;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView statusDuration;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView stopSubscription;

  @NonNull
  public final TextView titlePaymentMethod;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTopSnackbarInfo;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewFlipper viewFlipperInfo;

  /**
   * Private so instances come only from bind, which guarantees every argument is a resolved view;
   * the argument order must match the call at the end of bind, since many parameters share the
   * TextView type and a swap would still compile but bind the wrong view.
   */
  private SubscriptionDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundSubs, @NonNull Button buttonBack,
      @NonNull CardView cardPaymentMethod, @NonNull TextView cardPrice,
      @NonNull TextView continueSubscription, @NonNull TextView descText,
      @NonNull ConstraintLayout detailPayment, @NonNull CardView detailSubscription,
      @NonNull TextView infoStoppedSubscription, @NonNull TextView labelPer,
      @NonNull TextView labelStartDate, @NonNull TextView labelValidDate,
      @NonNull LinearLayout llTopSnackbarInfo, @NonNull ImageView paymentImage,
      @NonNull TextView paymentName, @NonNull LinearLayout priceContainer,
      @NonNull TextView startDate, @NonNull TextView statusDuration,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusText,
      @NonNull TextView stopSubscription, @NonNull TextView titlePaymentMethod,
      @NonNull TextView titleText, @NonNull TextView tvTopSnackbarInfo,
      @NonNull ViewFlipper viewFlipper, @NonNull ViewFlipper viewFlipperInfo) {
    this.rootView = rootView;
    this.backgroundSubs = backgroundSubs;
    this.buttonBack = buttonBack;
    this.cardPaymentMethod = cardPaymentMethod;
    this.cardPrice = cardPrice;
    this.continueSubscription = continueSubscription;
    this.descText = descText;
    this.detailPayment = detailPayment;
    this.detailSubscription = detailSubscription;
    this.infoStoppedSubscription = infoStoppedSubscription;
    this.labelPer = labelPer;
    this.labelStartDate = labelStartDate;
    this.labelValidDate = labelValidDate;
    this.llTopSnackbarInfo = llTopSnackbarInfo;
    this.paymentImage = paymentImage;
    this.paymentName = paymentName;
    this.priceContainer = priceContainer;
    this.startDate = startDate;
    this.statusDuration = statusDuration;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.stopSubscription = stopSubscription;
    this.titlePaymentMethod = titlePaymentMethod;
    this.titleText = titleText;
    this.tvTopSnackbarInfo = tvTopSnackbarInfo;
    this.viewFlipper = viewFlipper;
    this.viewFlipperInfo = viewFlipperInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout size attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the new root rather than parent; addView
    // below does the attaching, and a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.subscription_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the class's field order, and id is reassigned before each one so a break
      // leaves it naming the missing child; with background_subs and button_back present but
      // card_payment_method absent, the exception names R.id.card_payment_method.
      id = R.id.background_subs;
      ConstraintLayout backgroundSubs = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSubs == null) {
        break missingId;
      }

      id = R.id.button_back;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.card_payment_method;
      CardView cardPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentMethod == null) {
        break missingId;
      }

      id = R.id.card_price;
      TextView cardPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.continue_subscription;
      TextView continueSubscription = ViewBindings.findChildViewById(rootView, id);
      if (continueSubscription == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.detail_payment;
      ConstraintLayout detailPayment = ViewBindings.findChildViewById(rootView, id);
      if (detailPayment == null) {
        break missingId;
      }

      id = R.id.detail_subscription;
      CardView detailSubscription = ViewBindings.findChildViewById(rootView, id);
      if (detailSubscription == null) {
        break missingId;
      }

      id = R.id.info_stopped_subscription;
      TextView infoStoppedSubscription = ViewBindings.findChildViewById(rootView, id);
      if (infoStoppedSubscription == null) {
        break missingId;
      }

      id = R.id.label_per;
      TextView labelPer = ViewBindings.findChildViewById(rootView, id);
      if (labelPer == null) {
        break missingId;
      }

      id = R.id.label_start_date;
      TextView labelStartDate = ViewBindings.findChildViewById(rootView, id);
      if (labelStartDate == null) {
        break missingId;
      }

      id = R.id.label_valid_date;
      TextView labelValidDate = ViewBindings.findChildViewById(rootView, id);
      if (labelValidDate == null) {
        break missingId;
      }

      id = R.id.ll_top_snackbar_info;
      LinearLayout llTopSnackbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopSnackbarInfo == null) {
        break missingId;
      }

      id = R.id.payment_image;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.payment_name;
      TextView paymentName = ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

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

      id = R.id.stop_subscription;
      TextView stopSubscription = ViewBindings.findChildViewById(rootView, id);
      if (stopSubscription == null) {
        break missingId;
      }

      id = R.id.title_payment_method;
      TextView titlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentMethod == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_top_snackbar_info;
      TextView tvTopSnackbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSnackbarInfo == null) {
        break missingId;
      }

      // The two flippers are the last lookups, and only the first absent child in this order is
      // ever reported, so a layout lacking both flippers names viewFlipper alone.
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewFlipperInfo;
      ViewFlipper viewFlipperInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperInfo == null) {
        break missingId;
      }

      // All twenty-six views are found before the root is cast; a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      return new SubscriptionDetailScreenBinding((ConstraintLayout) rootView, backgroundSubs,
          buttonBack, cardPaymentMethod, cardPrice, continueSubscription, descText, detailPayment,
          detailSubscription, infoStoppedSubscription, labelPer, labelStartDate, labelValidDate,
          llTopSnackbarInfo, paymentImage, paymentName, priceContainer, startDate, statusDuration,
          statusLayout, statusText, stopSubscription, titlePaymentMethod, titleText,
          tvTopSnackbarInfo, viewFlipper, viewFlipperInfo);
    }
    // Reached only through a break; getResourceName turns the stored id into a full name of the
    // form package:id/entry, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
