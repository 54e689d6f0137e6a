/*
 * Shows a product's name and poster image in an item view. setProduct stores the product, sets bit
 * 0x1 and requests a rebind. When the product bit or the invalidate-all bit is set,
 * executeBindings reads the name and poster from the product and writes them into the views. The
 * price and buy views are located but not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.pay.PurchaseData;

import com.zalsaro.common.BR;

public class ProductItemBindingImpl extends ProductItemBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the price and buy views have ids in the table, in slots 3 and 4. Slots 1 and 2
        // (poster and name) and the root at slot 0 are found by tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.buy, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, poster, name, price and buy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (MarqueeTextView) bindings[2]
            , (RoundedImageView) bindings[1]
            , (MarqueeTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These three views were found by tag, so their tags are cleared. The price and buy views
        // were found by id, and their tags are left as they are.
        this.nameView.setTag(null);
        this.poster.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, the invalidate-all bit, so the first pass
        // binds the name and poster.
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

    /**
     * Returns true only for the product id, after passing the value to setProduct; other ids
     * return false. A value that is not a product fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.product == variableId) {
                setProduct((PurchaseData.Product) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the bit under the lock so a concurrent executeBindings cannot lose it, then notifies
     * observers and schedules a rebind.
     */
    @Override
    public void setProduct(@Nullable PurchaseData.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.pay.PurchaseData.Product product = mProduct;
        java.lang.String productProductName = null;
        java.lang.String productPoster = null;

        // 0x3 covers both the product bit and the invalidate-all bit. With a null product both
        // strings stay null, so the name is cleared and the image is bound with a null url plus
        // the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.poster
                    productPoster = product.getPoster();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, productProductName);
            // The placeholder drawable is loaded from the poster's own context on each pass and
            // passed to bindImgUrl along with the url.
            com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.poster, productPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.poster.getContext(), R.drawable.placeholder_banner_1500x840));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
