/*
 * Base of a purchase history row's binding. The card and its text views are fixed in the
 * constructor, and the order to show is set through setOrder, which the layout's concrete binding
 * implements.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.pay.PurchaseHistoryData;

/**
 * Base of a purchase history row: the card with its titles and the order's number, product, price,
 * times and state.
 */
public abstract class AbstractPurchaseHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView effectiveTitle;

  @NonNull
  public final TextView effectiveText;

  @NonNull
  public final TextView expiredText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderedTimeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView statusText;

  /**
   * Nullable, so a row can exist before it is given an order, or without one.
   */
  @Nullable
  public PurchaseHistoryData.Order order;

  /**
   * Parameters follow the field order; ten of them are TextViews, so a swapped argument compiles
   * and puts text in the wrong view.
   */
  public AbstractPurchaseHistoryItemBinding(Object bindingComponent, View root, int localFieldCount,
      CardView cardView, TextView effectiveTitle, TextView effectiveText, TextView expiredText,
      TextView orderNoText, TextView orderTitle, TextView orderedTimeText, TextView priceText,
      TextView purchaseTitle, TextView productNameText, TextView statusText) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.effectiveTitle = effectiveTitle;
    this.effectiveText = effectiveText;
    this.expiredText = expiredText;
    this.orderNoText = orderNoText;
    this.orderTitle = orderTitle;
    this.orderedTimeText = orderedTimeText;
    this.priceText = priceText;
    this.purchaseTitle = purchaseTitle;
    this.productNameText = productNameText;
    this.statusText = statusText;
  }

  /**
   * Abstract, so the subclass decides how storing the order schedules the rebind that fills the
   * text views.
   */
  public abstract void setOrder(@Nullable PurchaseHistoryData.Order order);
}
