/*
 * Binds the fragment_subscription_buy layout, whose root is a NestedScrollView, to seventeen typed
 * view fields. bind looks each id up among the root's descendants in a fixed order and stops at
 * the first null. Either every field is filled, or a NullPointerException naming that id is
 * thrown. The inflate overloads build the tree and hand it to bind, the constructor only stores
 * the views bind found, and getRoot hands back the scroll view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * A view binding class for the fragment_subscription_buy layout.
 */
public final class FragmentSubscriptionBuyBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return the scroll container without a cast; bind
   * casts the inflated root to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout announcementBar;

  @NonNull
  public final TextView announcementText;

  @NonNull
  public final Button backToHomeButton;

  @NonNull
  public final ViewFlipper bottomViewFlipper;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final Button btnRedeem2;

  @NonNull
  public final TextView failedDescription;

  @NonNull
  public final ImageView failedImage;

  @NonNull
  public final TextView failedTitle;

  @NonNull
  public final LinearLayout insetPadding;

  @NonNull
  public final TextView location;

  @NonNull
  public final ViewFlipper mainViewFlipper;

  @NonNull
  public final Button otherPlanButton;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout voucherLayout;

  @NonNull
  public final TextView voucherText;

  /**
   * Private, so instances come only from bind after all seventeen lookups succeed. The argument
   * order must match the call in bind, because several parameters share a type: four Buttons and
   * six TextViews. A swap between two of them would still compile but bind each field to the wrong
   * view.
   */
  private FragmentSubscriptionBuyBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout announcementBar, @NonNull TextView announcementText,
      @NonNull Button backToHomeButton, @NonNull ViewFlipper bottomViewFlipper,
      @NonNull Button btnRedeem, @NonNull Button btnRedeem2, @NonNull TextView failedDescription,
      @NonNull ImageView failedImage, @NonNull TextView failedTitle,
      @NonNull LinearLayout insetPadding, @NonNull TextView location,
      @NonNull ViewFlipper mainViewFlipper, @NonNull Button otherPlanButton,
      @NonNull TextView pageTitle, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout voucherLayout, @NonNull TextView voucherText) {
    this.rootView = rootView;
    this.announcementBar = announcementBar;
    this.announcementText = announcementText;
    this.backToHomeButton = backToHomeButton;
    this.bottomViewFlipper = bottomViewFlipper;
    this.btnRedeem = btnRedeem;
    this.btnRedeem2 = btnRedeem2;
    this.failedDescription = failedDescription;
    this.failedImage = failedImage;
    this.failedTitle = failedTitle;
    this.insetPadding = insetPadding;
    this.location = location;
    this.mainViewFlipper = mainViewFlipper;
    this.otherPlanButton = otherPlanButton;
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
    this.voucherLayout = voucherLayout;
    this.voucherText = voucherText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no layout params from a parent and is not
    // attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, so the view is added by the explicit
    // addView below. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_subscription_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBuyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.announcement_bar;
      // findChildViewById infers its return type from the variable. A view with this id but a
      // different class therefore fails with ClassCastException here, not with the missing-view
      // error.
      LinearLayout announcementBar = ViewBindings.findChildViewById(rootView, id);
      if (announcementBar == null) {
        break missingId;
      }

      id = R.id.announcement_text;
      TextView announcementText = ViewBindings.findChildViewById(rootView, id);
      if (announcementText == null) {
        break missingId;
      }

      id = R.id.back_to_home_button;
      Button backToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (backToHomeButton == null) {
        break missingId;
      }

      id = R.id.bottom_viewFlipper;
      ViewFlipper bottomViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewFlipper == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      // btn_redeem2 is a separate id from btn_redeem, so the layout must contain both buttons;
      // lacking either one stops bind at its own lookup.
      id = R.id.btn_redeem2;
      Button btnRedeem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem2 == null) {
        break missingId;
      }

      id = R.id.failed_description;
      TextView failedDescription = ViewBindings.findChildViewById(rootView, id);
      if (failedDescription == null) {
        break missingId;
      }

      id = R.id.failed_image;
      ImageView failedImage = ViewBindings.findChildViewById(rootView, id);
      if (failedImage == null) {
        break missingId;
      }

      id = R.id.failed_title;
      TextView failedTitle = ViewBindings.findChildViewById(rootView, id);
      if (failedTitle == null) {
        break missingId;
      }

      id = R.id.inset_padding;
      LinearLayout insetPadding = ViewBindings.findChildViewById(rootView, id);
      if (insetPadding == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.main_viewFlipper;
      ViewFlipper mainViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mainViewFlipper == null) {
        break missingId;
      }

      id = R.id.other_plan_button;
      Button otherPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (otherPlanButton == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.voucher_layout;
      LinearLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      id = R.id.voucher_text;
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast requires the layout root to
      // be a NestedScrollView.
      return new FragmentSubscriptionBuyBinding((NestedScrollView) rootView, announcementBar,
          announcementText, backToHomeButton, bottomViewFlipper, btnRedeem, btnRedeem2,
          failedDescription, failedImage, failedTitle, insetPadding, location, mainViewFlipper,
          otherPlanButton, pageTitle, recyclerView, voucherLayout, voucherText);
    }
    // With failed_image absent, the first seven lookups succeed and the eighth returns null. id
    // still equals R.id.failed_image, and the message ends with that name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
