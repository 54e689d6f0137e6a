/*
 * Binds one purchase-history row. It keeps an order object, turns the order's fields into display
 * text and shows or hides two views depending on whether the order is permanent. setOrder stores
 * the order, raises the order bit and schedules a rebind, while invalidateAll raises the
 * full-rebind bit instead. executeBindings takes and clears the flags under the lock; if either
 * bit is set, it reads the order once and writes the product name, the order number, three
 * formatted times and two visibilities. The layout includes nothing, so no work is passed on to
 * child bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnora.mobile.mine.R;
import com.zalsaro.network.bean.pay.PurchaseHistoryData;

import com.zalsaro.common.BR;

public class PurchaseOrderBinding extends PurchaseHistoryItemBinding {

    /**
     * Nothing is included. The twelve slots are filled by the root at 0, the view ids below at 7
     * to 11, and views with binding expressions at 1 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.effective_title, 9);
        sViewsWithIds.put(R.id.purchase_title, 10);
        sViewsWithIds.put(R.id.order_title, 11);
    }

    // 0x1: order changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        public PurchaseOrderBinding(DataBindingComponent component, View root) {
        // Twelve slots cover indices 0 to 11, the highest being the order_title id.
        this(component, root, mapBindings(component, root, 12, sIncludes,
        sViewsWithIds));
    }

    public PurchaseOrderBinding(DataBindingComponent component, View root,
        Object[] bindings) {
        super(
            component, root, 0,(android.widget.TextView)bindings[9], (android.widget.TextView)bindings[2], (android.widget.TextView)bindings[3], (android.widget.TextView)bindings[4], (android.widget.ImageView)bindings[7], (android.widget.TextView)bindings[11],
            (android.widget.TextView)bindings[6], (android.widget.TextView)bindings[8], (android.widget.TextView)bindings[10], (android.widget.TextView)bindings[5], (com.zalsaro.common.views.MarqueeTextView)bindings[1]
        );
        // Views with binding expressions carry layout tags, which are cleared here once the views
        // are mapped. The icon, price and title views (slots 7 to 11) are not touched.
        this.effectiveTime.setTag(null);
        this.effectiveTimeTitle.setTag(null);
        this.expiredTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.orderNo.setTag(null);
        this.orderedTime.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit (0x2) only; executeBindings treats either bit the same
                // way.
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
    public boolean setVariable(int variableId, Object variable)   {
        boolean variableSet = true;
        // Only the order variable id is accepted; any other id leaves the state unchanged and
        // returns false.
        if (BR.order == variableId) {
            setOrder((PurchaseHistoryData.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(PurchaseHistoryData.Order Order) {
        // The order is written outside the lock; executeBindings learns of it through the flag set
        // next, which it reads under the lock.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new order first, then a rebind is scheduled to
        // read it.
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
            // Copying and zeroing in one locked step means a setOrder arriving during the rebind
            // raises a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseHistoryData.Order order = mOrder;
        long orderExpiredTime = 0;
        int visible = 0;
        long orderOrderedTime = 0;
        String orderIsPermanent = null;
        String expiredTimeText = null;
        long orderEffectiveTime = 0;
        String orderedTimeText = null;
        boolean orderIsPermanentEquals = false;
        String orderOrderNo = null;
        String effectiveTimeText = null;
        java.lang.String orderProductName = null;

        // Either bit leads to the same full recomputation of every derived value; there is no
        // per-field path.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves the name, number and permanence string null and all three
                // times at 0. The 0 times are still passed to the formatter, and visibility falls
                // back to VISIBLE.
                if (order != null) {
                    // read order.isPermanent
                    orderIsPermanent = order.isPermanent();
                    // read order.expiredTime
                    orderExpiredTime = order.getExpiredTime();
                    // read order.orderedTime
                    orderOrderedTime = order.getOrderedTime();
                    // read order.productName
                    orderProductName = order.getProductName();
                    // read order.effectiveTime
                    orderEffectiveTime = order.getEffectiveTime();
                    // read order.orderNo
                    orderOrderNo = order.getOrderNo();
                }


                // read "Y".equals(order.isPermanent)
                orderIsPermanentEquals = "Y".equals(orderIsPermanent);
                // read DateUtils.convertLongToTime(order.expiredTime, "yyyy-MM-dd HH:mm")
                expiredTimeText = com.zalsaro.common.util.DateUtils.convertLongToTime(orderExpiredTime, "yyyy-MM-dd HH:mm");
                // read DateUtils.convertLongToTime(order.orderedTime, "yyyy-MM-dd HH:mm")
                orderedTimeText = com.zalsaro.common.util.DateUtils.convertLongToTime(orderOrderedTime, "yyyy-MM-dd HH:mm");
                // read DateUtils.convertLongToTime(order.effectiveTime, "yyyy-MM-dd HH:mm")
                effectiveTimeText = com.zalsaro.common.util.DateUtils.convertLongToTime(orderEffectiveTime, "yyyy-MM-dd HH:mm");
            if((dirtyFlags & 0x3L) != 0) {
                if(orderIsPermanentEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read orderIsPermanentEquals ? (View.GONE) : (View.VISIBLE)
                visible = orderIsPermanentEquals ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // If isPermanent is exactly "Y", visible is GONE, which hides effectiveTimeTitle and
        // expiredTime while effectiveTime keeps its text. Any other value, including null, "N" or
        // "y", gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so an unchanged rebind does not reset the views.
            TextViewBindingAdapter.setText(this.effectiveTime, effectiveTimeText);
            this.effectiveTimeTitle.setVisibility(visible);
            TextViewBindingAdapter.setText(this.expiredTime, expiredTimeText);
            this.expiredTime.setVisibility(visible);
            TextViewBindingAdapter.setText(this.orderNo, orderOrderNo);
            TextViewBindingAdapter.setText(this.orderedTime, orderedTimeText);
            TextViewBindingAdapter.setText(this.productName, orderProductName);
        }
    }
}
