/*
 * Binds the card_order_history layout to typed fields. inflate creates the tree and calls bind.
 * bind treats the root itself as cardOrder, looks up four text views beneath it, and passes them
 * through the private constructor. If any text view is missing, bind throws with its resource name
 * instead of returning.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class CardOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout cardOrder;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView packageDescription;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView transactionDate;

  private CardOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardOrder, @NonNull TextView orderStatus,
      @NonNull TextView packageDescription, @NonNull TextView packageName,
      @NonNull TextView transactionDate) {
    this.rootView = rootView;
    this.cardOrder = cardOrder;
    this.orderStatus = orderStatus;
    this.packageDescription = packageDescription;
    this.packageName = packageName;
    this.transactionDate = transactionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root layout params suited to parent. The
   * later addView needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static CardOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Taken from the root with no lookup, so it can't trigger the missing-ID path. The cast
      // throws ClassCastException when the root is not a ConstraintLayout, before id is ever
      // assigned.
      ConstraintLayout cardOrder = (ConstraintLayout) rootView;

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.package_description;
      TextView packageDescription = ViewBindings.findChildViewById(rootView, id);
      if (packageDescription == null) {
        break missingId;
      }

      id = R.id.package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      return new CardOrderHistoryBinding((ConstraintLayout) rootView, cardOrder, orderStatus,
          packageDescription, packageName, transactionDate);
    }
    // id is always assigned by the time a break can happen, because the first break follows the
    // order_status assignment. For example, a missing package_name puts its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
