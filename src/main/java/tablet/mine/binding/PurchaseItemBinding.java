/*
 * Binds one product row: a cover image and a title text taken from a PurchaseData.Product, along
 * with a price text, a button frame, a buy button and a purchased marker. Construction maps seven
 * slots, passes them to the superclass and invalidates everything. setProduct marks bit 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears the bits under the lock and then
 * writes the title and image. No fields are observed, so only setProduct and invalidateAll cause a
 * new pass.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.network.bean.pay.PurchaseData;
import com.zalsaro.tablet_mine.R;
import com.zalsaro.common.BR;

public class PurchaseItemBinding extends AbstractPurchaseItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this row.
        sIncludes = null;
        // Slots 3 to 6 are reached by id; slots 1 and 2, the image and title, are tagged because
        // they carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.buttons, 4);
        sViewsWithIds.put(R.id.buy, 5);
        sViewsWithIds.put(R.id.purchased, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Replaced by 0x2 in the constructor, so the first pass writes the title and image.
     */
    public long mDirtyFlags = -1L;
    public PurchaseItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PurchaseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which is why onFieldChange always
        // returns false.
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
        // Clears the marker tags on the two views that carry expressions.
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the product bindings through the 0x3 mask even if no product was set.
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
        // Only the product variable is accepted; any other id returns false.
        if (BR.product == variableId) {
            setProduct((PurchaseData.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable PurchaseData.Product product) {
        this.product = product;
        synchronized(this) {
            // ORed so a pending full reset is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observer ids exist here, so no field change is ever handled.
            return false;
    }

    @Override
    public void executeBindings() {
        // Stay null when the product is null, which clears the title and passes a null url.
        String productProductName = null;
        String productPoster = null;

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a setProduct during the pass starts another pass.
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.pay.PurchaseData.Product product = this.product;
        // 0x3 matches a new product (0x1) or a full reset (0x2); right after construction the
        // flags are 0x2, so this runs with a null product.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.poster
                    productPoster = product.getPoster();
                    // read product.productName
                    productProductName = product.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productProductName);
            // The placeholder drawable is looked up on every pass and handed to the image helper
            // along with the url.
            DataBindingEx.bindImgUrl(this.coverImage, productPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.placeholder_banner_1500x840));
        }
    }
}
