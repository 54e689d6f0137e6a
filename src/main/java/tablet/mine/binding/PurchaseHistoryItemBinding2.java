/*
 * Binds one purchase-history order to a row of text views: product name, order number, price, and
 * ordered, effective and expired times. The only variable is order, set through setOrder. setOrder
 * and invalidateAll set bits in dirtyFlags under a lock (0x1 for the order, 0x2 for a full
 * invalidation) and request a rebind. executeBindings reads and clears the bits, derives every
 * display string from the order in one pass, and writes them all when either bit is set. A
 * permanent order hides both the expired text and the card view.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.util.DateUtils;
import com.zalsaro.network.bean.pay.PurchaseHistoryData;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class PurchaseHistoryItemBinding2 extends AbstractPurchaseHistoryItemBinding {

    /**
     * There are no included layouts, so mapBindings only walks plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 8 to 11 are located by these ids.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.card_view, 8);
        viewIds.put(R.id.effective_title, 9);
        viewIds.put(R.id.purchase_title, 10);
        viewIds.put(R.id.order_title, 11);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public PurchaseHistoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, numbered 0 to 11; slot 0 is the root constraint layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    public PurchaseHistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fieldCount 0 means there are no observed fields, so onFieldChange has nothing to handle
        // and always returns false.
        super(bindingComponent, root, 0, (CardView) bindings[8], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[1]);
        // Clears the tag each bound view carried now that a field holds the view.
        effectiveText.setTag(null);
        cardView.setTag(null);
        expiredText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        orderNoText.setTag(null);
        priceText.setTag(null);
        orderedTimeText.setTag(null);
        productNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.order is accepted; any other id returns false and changes nothing.
        if (BR.order == variableId) {
            setOrder((PurchaseHistoryData.Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(PurchaseHistoryData.Order Order) {
        this.order = Order;
        synchronized (this) {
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
        // Declared outside the branch so that it stays 0 when the order is null.
        long effectiveTime = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PurchaseHistoryData.Order order = this.order;
        String effectiveTimeStr = null;
        // Nonzero when the order changed or everything was invalidated.
        long orderFlags = dirtyFlags & 0x3L;
        String productName;
        String orderedTimeStr;
        int expiredVisibility;
        String priceStr;
        String expiredTimeStr;
        String orderNo;
        if (orderFlags != 0) {
            String isPermanent = null;
            long expiredTime;
            long orderedTime;
            String currency;
            double fee;
            // Without an order, the times fall back to 0 and the name and order number to null.
            if (order != null) {
                isPermanent = order.isPermanent();
                expiredTime = order.getExpiredTime();
                orderedTime = order.getOrderedTime();
                productName = order.getProductName();
                effectiveTime = order.getEffectiveTime();
                fee = order.getFee();
                orderNo = order.getOrderNo();
                currency = order.getCurrency();
            } else {
                fee = 0.0;
                expiredTime = 0L;
                orderedTime = 0L;
                currency = null;
                productName = null;
                orderNo = null;
            }
            // Only the exact string "Y" counts as permanent; null or any other value does not.
            boolean permanent = "Y".equals(isPermanent);
            // All three times go through DateUtils.convertLongToTime with the same pattern, so
            // they display in one format.
            expiredTimeStr = DateUtils.convertLongToTime(expiredTime, "yyyy-MM-dd HH:mm");
            orderedTimeStr = DateUtils.convertLongToTime(orderedTime, "yyyy-MM-dd HH:mm");
            effectiveTimeStr = DateUtils.convertLongToTime(effectiveTime, "yyyy-MM-dd HH:mm");
            String currencyPrefix = currency + " ";
            if (orderFlags != 0) {
                // These bits go only into the local copy, and the write below tests the mask 0x3,
                // so they do not change what is written.
                dirtyFlags |= permanent ? 0x8L : 0x4L;
            }
            // permanent orders hide the expiry fields
            if (permanent) {
                expiredVisibility = View.GONE;
            } else {
                expiredVisibility = View.VISIBLE;
            }
            // Concatenation of a double. Example: currency "USD" and fee 9.5 give "USD 9.5"; a fee
            // of 10 gives "USD 10.0".
            priceStr = currencyPrefix + fee;
        } else {
            expiredTimeStr = null;
            orderNo = null;
            priceStr = null;
            orderedTimeStr = null;
            productName = null;
            // This value is never applied, because the write below needs the same bits that
            // skipped this branch.
            expiredVisibility = 0;
        }

        // Same mask as orderFlags, so every view is written together or none are.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveText, effectiveTimeStr);
            // The card view takes the same visibility as the expired text. Example: isPermanent
            // "Y" sets both to GONE, while "N" leaves both VISIBLE.
            this.cardView.setVisibility(expiredVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredText, expiredTimeStr);
            this.expiredText.setVisibility(expiredVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderedTimeText, orderedTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, productName);
        }
    }
}
