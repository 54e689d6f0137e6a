/*
 * Binds one purchasable product into a ConstraintLayout row. setProduct stores the object and
 * marks it dirty, and executeBindings reads name, price, currency and poster from it and pushes
 * them into the title, price and image views. There are no included layouts; mapBindings fills
 * five slots, where slot 4 is the buy view found by id and slots 1 to 3 are views found by binding
 * tag. Dirty bit 0 tracks the product and bit 1 full invalidation, and either bit triggers the
 * same full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductBinding extends ProductItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.alnora.mobile.mine.R.id.buy, 4);
    }

    public ProductBinding(@NonNull DataBindingComponent bindingComponent,
    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public ProductBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // bindings[4] is the view with the buy id; the other views come from tagged views, whose
        // tags are cleared below so the layout's binding tags do not stay on them.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the invalidate-all bit; executeBindings tests both bits
                // together, so this still refreshes every view.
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
        // Only the product variable id is accepted; any other id returns false, so the caller
        // knows it was not applied.
        if (com.zalsaro.common.BR.product == variableId) {
            // The cast throws ClassCastException if a non-Product object is passed for this id.
            setProduct((com.zalsaro.network.bean.pay.PurchaseData.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.zalsaro.network.bean.pay.PurchaseData.Product Product) {
        this.product = Product;
        // Bit 0 marks the product as changed; the lock matches the one executeBindings takes to
        // read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalsaro.common.BR.product);
        // Schedules a rebind rather than updating views at once, so several setProduct calls
        // before the next frame lead to one executeBindings.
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
            // Copies and clears the flags under the lock, so a setProduct arriving during the view
            // updates sets its bit afresh and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductName = null;
        double productPrice = 0;
        java.lang.StringBuilder javaLangStringBuilderProductPrice = null;
        java.lang.String stringValueOfProductPrice = null;
        java.lang.String productCurrency = null;
        java.lang.String productPoster = null;
        java.lang.String javaLangStringBuilderProductPriceCo = null;
        com.zalsaro.network.bean.pay.PurchaseData.Product product = this.product;

        // 0x3 covers both the product bit and the invalidate-all bit, so either one recomputes all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product the defaults stay: null name and poster, price 0 and
                // currency null.
                if (product != null) {
                    // read Product.productName
                    productProductName = product.getProductName();
                    // read Product.price
                    productPrice = product.getPrice();
                    // read Product.currency
                    productCurrency = product.getCurrency();
                    // read Product.poster
                    productPoster = product.getPoster();
                }


                // read String.valueOf(Product.price)
                stringValueOfProductPrice = java.lang.String.valueOf(productPrice);


                // read String.valueOf(Product.price) + " "
                javaLangStringBuilderProductPrice = new java.lang.StringBuilder(stringValueOfProductPrice).append(" ");
                // read String.valueOf(Product.price) + " " + Product.currency
                javaLangStringBuilderProductPriceCo = javaLangStringBuilderProductPrice.append(productCurrency).toString();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText receives the product name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productProductName);
            com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.imageView, productPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), com.alnora.mobile.mine.R.drawable.placeholder_banner_1500x840));
            // priceText receives the price, a space and the currency. A price of 10 with currency
            // "USD" gives "10.0 USD"; a null product gives "0.0 null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, javaLangStringBuilderProductPriceCo);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
