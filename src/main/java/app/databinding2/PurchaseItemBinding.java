/*
 * Declares the views of a purchase-item layout and the product they display. setProduct is left to
 * PurchaseItemBindingImpl, which stores the product, marks it dirty and schedules a rebind. The
 * constructor only stores the six views after the ViewDataBinding setup; product stays null until
 * setProduct is called.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.network.bean.pay.PurchaseData;

public abstract class PurchaseItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout buttonsLayout;
    @NonNull
    public final Button buyButton;
    @NonNull
    public final MarqueeTextView productNameView;
    @NonNull
    public final RoundedImageView posterImage;
    @NonNull
    public final MarqueeTextView priceView;
    @NonNull
    public final LinearLayout purchasedLayout;

    /**
     * Read by PurchaseItemBindingImpl.executeBindings for the poster URL and the product name. Set
     * it through setProduct, because assigning the field directly sets no dirty bit and schedules
     * no rebind.
     */
    public PurchaseData.Product product;

    public PurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout buttonsLayout
            , Button buyButton
            , MarqueeTextView productNameView
            , RoundedImageView posterImage
            , MarqueeTextView priceView
            , LinearLayout purchasedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.buyButton = buyButton;
        this.productNameView = productNameView;
        this.posterImage = posterImage;
        this.priceView = priceView;
        this.purchasedLayout = purchasedLayout;
    }

    public abstract void setProduct(@Nullable PurchaseData.Product product);
}
