/*
 * Binds an order history row: one Order object fills the product name, order number, fee with
 * currency, and the ordered, effective and expiry times, and decides whether the expiry label and
 * time are shown. setOrder marks bit 0x1, invalidateAll marks 0x2, and executeBindings copies and
 * clears the flags, then recomputes every derived value and writes all seven views whenever either
 * bit is set. All times are formatted by DateUtils with one pattern, and an order flagged "Y" as
 * permanent hides the expiry views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.util.DateUtils;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.pay.PurchaseHistoryData;
import com.zalsaro.common.BR;

public class OrderItemBindingImpl extends OrderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 11 (card and three titles) are found by id and never written after binding;
        // slots 1 to 7 and the root are found by binding tags, which are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.effective_title, 9);
        sViewsWithIds.put(R.id.purchase_title, 10);
        sViewsWithIds.put(R.id.order_title, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1;

    public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root at 0, seven tagged data views at 1 to 7, four id-mapped views at 8 to
        // 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.effectiveTimeText.setTag(null);
        this.expiredLabel.setTag(null);
        this.expiredTimeText.setTag(null);
        // The root layout is not a field of the base class, so this subclass keeps its own
        // reference.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNoText.setTag(null);
        this.feeText.setTag(null);
        this.orderedTimeText.setTag(null);
        this.productNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the same full recompute as a new order.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not part of this layout.
        if (BR.order == variableId) {
            setOrder((com.zalsaro.network.bean.pay.PurchaseHistoryData.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the order in the inherited field and marks bit 0x1; the views change only on the
     * scheduled rebind.
     */
    public void setOrder(@Nullable com.zalsaro.network.bean.pay.PurchaseHistoryData.Order Order) {
        this.order = Order;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copied once so every value in this pass comes from the same Order even if setOrder runs
        // meanwhile.
        PurchaseHistoryData.Order order = this.order;
        java.lang.String orderIsPermanent = null;
        // These defaults stand when order is null: zero times and fee, null strings.
        long orderExpiredTime = 0L;
        long orderOrderedTime = 0L;
        long orderEffectiveTime = 0L;
        java.lang.String orderProductName = null;
        double orderFee = 0;
        java.lang.String orderOrderNo = null;
        java.lang.String orderCurrency = null;
        java.lang.String effectiveTime = null;
        java.lang.String expiredTime = null;
        java.lang.String orderedTime = null;
        java.lang.String orderCurrencySpaceOrderFee = null;
        int expiredVisibility = 0;

        // Mask 0x3 is the order bit or the full-refresh bit; both lead to the same work, so every
        // value is recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {
                    // A null order skips the reads and keeps the defaults above.
                    if (order != null) {
                        // read order.isPermanent()
                        orderIsPermanent = order.isPermanent();
                        // read order.expiredTime
                        orderExpiredTime = order.getExpiredTime();
                        // read order.orderedTime
                        orderOrderedTime = order.getOrderedTime();
                        // read order.productName
                        orderProductName = order.getProductName();
                        // read order.effectiveTime
                        orderEffectiveTime = order.getEffectiveTime();
                        // read order.fee
                        orderFee = order.getFee();
                        // read order.orderNo
                        orderOrderNo = order.getOrderNo();
                        // read order.currency
                        orderCurrency = order.getCurrency();
                    }
                // permanent orders hide the expiry views
                boolean orderIsPermanentEqualsY = "Y".equals(orderIsPermanent);
                // Each time uses the same pattern, year-month-day then 24-hour hours and minutes;
                // with a null order they are formatted from 0.
                expiredTime = DateUtils.convertLongToTime(orderExpiredTime, "yyyy-MM-dd HH:mm");
                orderedTime = DateUtils.convertLongToTime(orderOrderedTime, "yyyy-MM-dd HH:mm");
                effectiveTime = DateUtils.convertLongToTime(orderEffectiveTime, "yyyy-MM-dd HH:mm");
                // Example: currency "USD" and fee 12.5 give "USD 12.5"; a fee of 12 prints as "USD
                // 12.0" because it is a double.
                java.lang.String orderCurrencySpace = orderCurrency + " ";

            if ((dirtyFlags & 0x3L) != 0) {
                if (orderIsPermanentEqualsY) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Only the exact string "Y" counts as permanent; "y", "N" or null all leave the
                // expiry label and time VISIBLE.
                expiredVisibility = orderIsPermanentEqualsY ? View.GONE : View.VISIBLE;
                orderCurrencySpaceOrderFee = orderCurrencySpace + orderFee;
        }

        // One mask gates every write, so a rebind after setOrder refreshes all seven views at
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveTimeText, effectiveTime);
            // Label and time share one visibility value, so they appear and disappear together.
            this.expiredLabel.setVisibility(expiredVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredTimeText, expiredTime);
                this.expiredTimeText.setVisibility(expiredVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, orderOrderNo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, orderCurrencySpaceOrderFee);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderedTimeText, orderedTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, orderProductName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): "Y".equals(order.isPermanent()) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): "Y".equals(order.isPermanent()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
