/*
 * Wraps an inflated subscription-purchase layout and exposes its six required child views as final
 * fields. The inflate overloads build the tree from R.layout.layout_subscription_buy2 and hand the
 * root to bind. bind looks up each child by id and only then calls the private constructor, so
 * every instance holds non-null views; a missing child ends binding with a NullPointerException
 * naming that id.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class LayoutSubscriptionBuy2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView packageRecyclerView;

  @NonNull
  public final TextView packageTitle2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageButton subsBackButton;

  @NonNull
  public final Button subsCheckoutButton;

  @NonNull
  public final TextView text1;

  /**
   * Private so that bind is the only caller, and every argument has already passed its null check
   * there.
   */
  private LayoutSubscriptionBuy2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView packageRecyclerView, @NonNull TextView packageTitle2,
      @NonNull NestedScrollView scrollView, @NonNull ImageButton subsBackButton,
      @NonNull Button subsCheckoutButton, @NonNull TextView text1) {
    this.rootView = rootView;
    this.packageRecyclerView = packageRecyclerView;
    this.packageTitle2 = packageTitle2;
    this.scrollView = scrollView;
    this.subsBackButton = subsBackButton;
    this.subsCheckoutButton = subsCheckoutButton;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBuy2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the parent only supplies layout parameters, and attaching is done
    // by hand below. When attachToParent is true, the parent must not be null, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.layout_subscription_buy2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBuy2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are tried in this fixed order, so the first absent one is reported. For example, if
      // the recycler view exists but package_title2 does not, id still holds R.id.package_title2
      // at the break.
      id = R.id.package_recycler_view;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // at this id throws ClassCastException rather than counting as missing.
      RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.package_title2;
      TextView packageTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle2 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subs_back_button;
      ImageButton subsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (subsBackButton == null) {
        break missingId;
      }

      id = R.id.subs_checkout_button;
      Button subsCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (subsCheckoutButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new LayoutSubscriptionBuy2Binding((ConstraintLayout) rootView, packageRecyclerView,
          packageTitle2, scrollView, subsBackButton, subsCheckoutButton, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
