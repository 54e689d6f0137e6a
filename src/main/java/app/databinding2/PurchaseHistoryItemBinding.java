/*
 * Holds the eleven views of one purchase history row and one bindable Order variable, mOrder.
 * getOrder returns that field, and the subclass implements setOrder.
 */
package app.databinding2;

import android.view.View;

import com.zalsaro.network.bean.pay.PurchaseHistoryData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that PurchaseOrderBinding binds, in the order its constructor passes them.
 */
public abstract class PurchaseHistoryItemBinding extends ViewDataBinding {

    /**
     * View types are written fully qualified rather than imported; nine of the eleven fields are
     * TextViews.
     */
    @NonNull
    public final android.widget.TextView effectiveTitle;
    @NonNull
    public final android.widget.TextView effectiveTime;
    @NonNull
    public final android.widget.TextView effectiveTimeTitle;
    @NonNull
    public final android.widget.TextView expiredTime;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView orderTitle;
    @NonNull
    public final android.widget.TextView orderNo;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView purchaseTitle;
    @NonNull
    public final android.widget.TextView orderedTime;
    /**
     * productName is a MarqueeTextView from the common views module.
     */
    @NonNull
    public final com.zalsaro.common.views.MarqueeTextView productName;

    /**
     * Nothing here assigns mOrder, so getOrder returns null until a subclass stores an order.
     */
    @Bindable
    protected PurchaseHistoryData.Order mOrder;

    /**
     * The first four parameters are TextViews, then comes the icon, then five more TextViews and
     * productName. Swapping two TextViews compiles and binds the wrong text.
     */
    public PurchaseHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView effectiveTitle, android.widget.TextView effectiveTime, android.widget.TextView effectiveTimeTitle, android.widget.TextView expiredTime, android.widget.ImageView icon, android.widget.TextView orderTitle, android.widget.TextView orderNo, android.widget.TextView price, android.widget.TextView purchaseTitle, android.widget.TextView orderedTime, com.zalsaro.common.views.MarqueeTextView productName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.effectiveTitle = effectiveTitle;
        this.effectiveTime = effectiveTime;
        this.effectiveTimeTitle = effectiveTimeTitle;
        this.expiredTime = expiredTime;
        this.icon = icon;
        this.orderTitle = orderTitle;
        this.orderNo = orderNo;
        this.price = price;
        this.purchaseTitle = purchaseTitle;
        this.orderedTime = orderedTime;
        this.productName = productName;
    }


    /**
     * Takes the same PurchaseHistoryData.Order type as OrderItemBinding.setOrder, though the two
     * classes bind different views.
     */
    public abstract void setOrder(@Nullable PurchaseHistoryData.Order order);

    @Nullable
    public PurchaseHistoryData.Order getOrder() {
        return mOrder;
    }

}
