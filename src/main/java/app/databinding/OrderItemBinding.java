/*
 * Holds the eleven views of one order row and one nullable Order variable that the subclass
 * supplies through setOrder. Unlike PurchaseHistoryItemBinding, it declares no getter, so only
 * subclasses read the stored order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.pay.PurchaseHistoryData;

/**
 * Views of an order row that OrderItemBindingImpl binds, in the order its constructor passes them.
 */
public abstract class OrderItemBinding extends ViewDataBinding {

    /**
     * The CardView is the only field that is not a TextView; the other ten are TextViews.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView effectiveTitle;
    @NonNull
    public final TextView effectiveTimeText;
    @NonNull
    public final TextView expiredTimeText;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView orderTitle;
    @NonNull
    public final TextView orderedTimeText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView purchaseTitle;
    @NonNull
    public final TextView productNameText;
    /**
     * expiredLabel is a view apart from expiredTimeText, so the label and the time value can be
     * set independently.
     */
    @NonNull
    public final TextView expiredLabel;

    /**
     * Never assigned in this class; it stays null until a subclass's setOrder stores a value.
     */
    @Nullable
    protected PurchaseHistoryData.Order order;

    /**
     * Ten TextView parameters follow the CardView, so a swapped pair compiles and binds the wrong
     * text.
     */
    public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, TextView effectiveTitle, TextView effectiveTimeText, TextView expiredTimeText
        , TextView orderNoText, TextView orderTitle, TextView orderedTimeText, TextView feeText
        , TextView purchaseTitle, TextView productNameText, TextView expiredLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.effectiveTitle = effectiveTitle;
        this.effectiveTimeText = effectiveTimeText;
        this.expiredTimeText = expiredTimeText;
        this.orderNoText = orderNoText;
        this.orderTitle = orderTitle;
        this.orderedTimeText = orderedTimeText;
        this.feeText = feeText;
        this.purchaseTitle = purchaseTitle;
        this.productNameText = productNameText;
        this.expiredLabel = expiredLabel;
    }

    public abstract void setOrder(@Nullable PurchaseHistoryData.Order order);
}
