/*
 * Binds the fragment_review_order_screen layout to typed fields. bind walks the inflated tree once
 * and resolves four included sub-layouts into their own binding objects, plus one ViewFlipper. The
 * private constructor only stores what bind found, and both inflate overloads end in bind. As a
 * result, every instance comes from a fully resolved tree. If a required id is absent, bind throws
 * instead of returning a partly filled object.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

/**
 * A view binding class for the fragment_review_order_screen layout.
 */
public final class FragmentReviewOrderScreenBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSubscriptionFailedBinding LayoutSubscriptionFailed;

  @NonNull
  public final LayoutSubscriptionLoadingBinding LayoutSubscriptionLoading;

  @NonNull
  public final LayoutSubscriptionReviewOrderBinding LayoutSubscriptionReviewOrder;

  @NonNull
  public final LayoutSubscriptionSuccessBinding LayoutSubscriptionSuccess;

  @NonNull
  public final ViewFlipper screenFlipper;

  private FragmentReviewOrderScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSubscriptionFailedBinding LayoutSubscriptionFailed,
      @NonNull LayoutSubscriptionLoadingBinding LayoutSubscriptionLoading,
      @NonNull LayoutSubscriptionReviewOrderBinding LayoutSubscriptionReviewOrder,
      @NonNull LayoutSubscriptionSuccessBinding LayoutSubscriptionSuccess,
      @NonNull ViewFlipper screenFlipper) {
    this.rootView = rootView;
    this.LayoutSubscriptionFailed = LayoutSubscriptionFailed;
    this.LayoutSubscriptionLoading = LayoutSubscriptionLoading;
    this.LayoutSubscriptionReviewOrder = LayoutSubscriptionReviewOrder;
    this.LayoutSubscriptionSuccess = LayoutSubscriptionSuccess;
    this.screenFlipper = screenFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewOrderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // parent and is not added anywhere; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent lets the inflater build layout
    // params from the parent without adding the view; attaching happens in the next lines instead.
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_review_order_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewOrderScreenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.LayoutSubscriptionFailed;
      View LayoutSubscriptionFailed = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSubscriptionFailed == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so its own binding's bind resolves the
      // views inside it. A missing inner view throws from there, naming that inner id, before the
      // later lookups here run.
      LayoutSubscriptionFailedBinding binding_LayoutSubscriptionFailed = LayoutSubscriptionFailedBinding.bind(LayoutSubscriptionFailed);

      id = R.id.LayoutSubscriptionLoading;
      View LayoutSubscriptionLoading = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSubscriptionLoading == null) {
        break missingId;
      }
      LayoutSubscriptionLoadingBinding binding_LayoutSubscriptionLoading = LayoutSubscriptionLoadingBinding.bind(LayoutSubscriptionLoading);

      id = R.id.LayoutSubscriptionReviewOrder;
      View LayoutSubscriptionReviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSubscriptionReviewOrder == null) {
        break missingId;
      }
      LayoutSubscriptionReviewOrderBinding binding_LayoutSubscriptionReviewOrder = LayoutSubscriptionReviewOrderBinding.bind(LayoutSubscriptionReviewOrder);

      id = R.id.LayoutSubscriptionSuccess;
      View LayoutSubscriptionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSubscriptionSuccess == null) {
        break missingId;
      }
      LayoutSubscriptionSuccessBinding binding_LayoutSubscriptionSuccess = LayoutSubscriptionSuccessBinding.bind(LayoutSubscriptionSuccess);

      id = R.id.screenFlipper;
      ViewFlipper screenFlipper = ViewBindings.findChildViewById(rootView, id);
      if (screenFlipper == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentReviewOrderScreenBinding((ConstraintLayout) rootView,
          binding_LayoutSubscriptionFailed, binding_LayoutSubscriptionLoading,
          binding_LayoutSubscriptionReviewOrder, binding_LayoutSubscriptionSuccess,
          screenFlipper);
    }
    // Reached only through a break, with id still set to the lookup that returned null. For
    // example, if screenFlipper is absent, the four include lookups succeed, id holds
    // R.id.screenFlipper, and the message ends in its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
