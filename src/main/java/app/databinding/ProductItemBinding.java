/*
 * Holds the four views of a product item (buy button, scrolling name, scrolling price, rounded
 * poster) and the product currently shown. setProduct is abstract, so the subclass can both store
 * the product and schedule the views to refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.network.bean.pay.PurchaseData;

public abstract class ProductItemBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final Button buyButton;
    @NonNull
    public final MarqueeTextView nameView;
    @NonNull
    public final RoundedImageView poster;
    @NonNull
    public final MarqueeTextView priceView;
    // methods
    public abstract void setProduct(@Nullable PurchaseData.Product product);
    // variables
    @Nullable
    public PurchaseData.Product mProduct;

    /**
     * Stores each view under its own name. The product is set only through setProduct, so mProduct
     * is null until then.
     */
    public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buyButton
        , MarqueeTextView nameView
        , RoundedImageView poster
        , MarqueeTextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.nameView = nameView;
        this.poster = poster;
        this.priceView = priceView;
    }

}
