/*
 * Binds the subscription review-order layout and exposes eleven required children: two Buttons, a
 * CheckBox, five TextViews, a plain View, a nested ConstraintLayout and a LinearLayout. inflate
 * builds R.layout.layout_subscription_review_order and hands the root to bind. bind finds each
 * child in a fixed order and throws a NullPointerException naming the first one absent, so only a
 * full set reaches the private constructor.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class LayoutSubscriptionReviewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changePlanButton;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final Button checkoutButton;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout nested below the root, separate from the rootView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView subsDuration;

  @NonNull
  public final TextView subsPrice;

  @NonNull
  public final TextView subsTitle;

  @NonNull
  public final TextView text1;

  /**
   * Private because bind is the only caller, so all eleven arguments have already been
   * null-checked.
   */
  private LayoutSubscriptionReviewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changePlanButton, @NonNull CheckBox checkbox,
      @NonNull TextView checkboxText, @NonNull Button checkoutButton, @NonNull View divider,
      @NonNull ConstraintLayout layout1, @NonNull LinearLayout layout2,
      @NonNull TextView subsDuration, @NonNull TextView subsPrice, @NonNull TextView subsTitle,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.changePlanButton = changePlanButton;
    this.checkbox = checkbox;
    this.checkboxText = checkboxText;
    this.checkoutButton = checkoutButton;
    this.divider = divider;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.subsDuration = subsDuration;
    this.subsPrice = subsPrice;
    this.subsTitle = subsTitle;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout parameters are not taken from one and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens below when
    // attachToParent is true, and a null parent would then throw on addView.
    View root = inflater.inflate(R.layout.layout_subscription_review_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionReviewOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.change_plan_button;
      Button changePlanButton = ViewBindings.findChildViewById(rootView, id);
      if (changePlanButton == null) {
        break missingId;
      }

      // The checkbox and its text are separate views, so each is checked and exposed on its own.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_text;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.checkout_button;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      // The declared type is View, so the lookup succeeds whatever widget class carries this id.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.subs_duration;
      TextView subsDuration = ViewBindings.findChildViewById(rootView, id);
      if (subsDuration == null) {
        break missingId;
      }

      id = R.id.subs_price;
      TextView subsPrice = ViewBindings.findChildViewById(rootView, id);
      if (subsPrice == null) {
        break missingId;
      }

      id = R.id.subs_title;
      TextView subsTitle = ViewBindings.findChildViewById(rootView, id);
      if (subsTitle == null) {
        break missingId;
      }

      // text1 shares its id name with the purchase layout, but the lookup only searches below this
      // root.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutSubscriptionReviewOrderBinding((ConstraintLayout) rootView, changePlanButton,
          checkbox, checkboxText, checkoutButton, divider, layout1, layout2, subsDuration, subsPrice,
          subsTitle, text1);
    }
    // Example: if every id up to subs_price resolves but subs_title does not, id holds
    // R.id.subs_title, and its "package:type/entry" name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
