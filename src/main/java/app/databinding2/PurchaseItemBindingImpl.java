/*
 * Binds one PurchaseData.Product to a purchase-item layout. The product name goes into a
 * MarqueeTextView, and the poster URL goes into a RoundedImageView through
 * DataBindingEx.bindImgUrl with a placeholder drawable. setProduct, or setVariable with
 * BR.product, sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the
 * flags under the lock, then writes both views when either bit is set. The price, buttons and
 * purchased views are exposed but never written here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alnora.mobile.mine.R;
import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.network.bean.pay.PurchaseData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.zalsaro.common.BR;

public class PurchaseItemBindingImpl extends PurchaseItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four views without bound expressions are found by id. The poster at slot 1 and
        // the name at slot 2 are located by mapBindings through their binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.buttons, 4);
        sViewsWithIds.put(R.id.buy, 5);
        sViewsWithIds.put(R.id.purchased, 6);
    }


    public PurchaseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PurchaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (Button) bindings[5]
                , (MarqueeTextView) bindings[2]
                , (RoundedImageView) bindings[1]
                , (MarqueeTextView) bindings[3]
                , (LinearLayout) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameView.setTag(null);
        this.posterImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.product is accepted. Any other id leaves the state unchanged and returns false.
        if (BR.product == variableId) {
            setProduct((PurchaseData.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable PurchaseData.Product product) {
        this.product = product;
        synchronized (this) {
            // The OR keeps a pending invalidateAll bit: for example, flags of 2 become 3, and one
            // executeBindings pass handles both.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setProduct that arrives during
            // this pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productPoster = null;
        PurchaseData.Product product = this.product;
        java.lang.String productProductName = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null product both strings stay null, so the name text is cleared and
            // bindImgUrl receives a null URL together with the placeholder.
            if (product != null) {
                // read product.poster
                productPoster = product.getPoster();
                // read product.productName
                productProductName = product.getProductName();
            }


        }
        // Either bit triggers both writes. After setProduct the flags are 1, and 1 & 3 = 1; after
        // invalidateAll they are 2, and 2 & 3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.productNameView, productProductName);
            DataBindingEx.bindImgUrl(this.posterImage, productPoster, AppCompatResources.getDrawable(posterImage.getContext(), R.drawable.placeholder_banner_1500x840));
        }
    }
}
