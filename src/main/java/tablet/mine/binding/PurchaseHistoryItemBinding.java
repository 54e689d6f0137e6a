/*
 * Fills one purchase-history card from an Order: it formats three timestamps, shows the order
 * number and product name, and hides two views when the order is marked permanent. setOrder stores
 * the order, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears those bits, reads every value from the order in one pass, and writes all
 * the bound views together. No local field is observed, so onFieldChange always returns false.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsaro.common.util.DateUtils;

import com.zalsaro.common.BR;

public class PurchaseHistoryItemBinding extends PurchaseHistoryItemBindingBase {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Thirteen slots: 0 is the CardView root and 7 to 12 are views located by id; mapBindings
        // fills the rest from the layout's tagged views.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.icon, 7);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.price, 8);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.line, 9);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.effective_title, 10);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.purchase_title, 11);
        VIEWS_WITH_IDS.put(com.zalsaro.tablet_mine.R.id.order_title, 12);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public PurchaseHistoryItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }
    public PurchaseHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.zalsaro.common.views.MarqueeTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.zalsaro.common.views.MarqueeTextView) bindings[1]
            );
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.typeText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.priceText.setTag(null);
        this.idText.setTag(null);
        this.subtitleMarquee.setTag(null);
        // This stores the binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Construction ends with only bit 0x2 set, so the first pass runs even if setOrder is
        // never called, and it binds the null-order defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the order id is stored; other ids return false. A non-null value of another type
        // fails the cast.
        if (BR.order == variableId) {
            setOrder((com.zalsaro.network.bean.pay.PurchaseHistoryData.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.zalsaro.network.bean.pay.PurchaseHistoryData.Order Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // This starts at 0L and is overwritten only when an order is present, so a null order
        // formats an effective time of 0, just like the other two times.
        long effectiveTime = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.pay.PurchaseHistoryData.Order order = this.order;
        java.lang.String permanent = null;
        java.lang.String effectiveTimeText = null;
        java.lang.String expiredTimeText;
        java.lang.String orderedTimeText;
        java.lang.String productName;
        java.lang.String orderNo;
        int expiredVisibility;
        // This is nonzero when setOrder (0x1) or invalidateAll (0x2) has run since the last pass.
        long orderDirty = dirtyFlags & 0x3L;

        if (orderDirty != 0) {
            long expiredTime;
            long orderedTime;
            // With a null order, both times become 0, the number and name become null, and
            // permanent stays null.
            if (order != null) {
                permanent = order.isPermanent();
                expiredTime = order.getExpiredTime();
                orderedTime = order.getOrderedTime();
                productName = order.getProductName();
                effectiveTime = order.getEffectiveTime();
                orderNo = order.getOrderNo();
            } else {
                expiredTime = 0L;
                orderedTime = 0L;
                orderNo = null;
                productName = null;
            }
            // Putting the constant first makes equals null-safe: null or any value other than
            // exactly "Y" gives false. Example: "Y" makes expiredVisibility GONE, while "N" or
            // null leaves it VISIBLE.
            boolean isPermanent = "Y".equals(permanent);
            expiredTimeText = DateUtils.convertLongToTime(expiredTime, "yyyy-MM-dd HH:mm");
            orderedTimeText = DateUtils.convertLongToTime(orderedTime, "yyyy-MM-dd HH:mm");
            effectiveTimeText = DateUtils.convertLongToTime(effectiveTime, "yyyy-MM-dd HH:mm");
            if (orderDirty != 0) {
                dirtyFlags |= isPermanent ? 0x8L : 0x4L;
            }
            // hidden for permanent orders
            expiredVisibility = isPermanent ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            // These are placeholders only. The write block below uses the same 0x3 mask, so these
            // values never reach a view.
            expiredTimeText = null;
            orderNo = null;
            orderedTimeText = null;
            productName = null;
            expiredVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, effectiveTimeText);
            // statusText and typeText share expiredVisibility, so both disappear together for a
            // permanent order, even though typeText still receives the formatted expiry text.
            this.statusText.setVisibility(expiredVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, expiredTimeText);
            this.typeText.setVisibility(expiredVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, orderedTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleMarquee, productName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): order is not permanent
        flag 3 (0x8L): order is permanent
    flag mapping end*/
}
