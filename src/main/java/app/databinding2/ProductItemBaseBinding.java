/*
 * Abstract binding base for a product item. It holds a rounded image view and title, price and
 * description text views, plus a public product variable of type PurchaseData.Product.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.pay.PurchaseData;

public abstract class ProductItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView titleText;
    // variables
    public PurchaseData.Product product;

    /**
     * Parameter order (title, price, image, description) differs from field order, and callers
     * must pass views in parameter order.
     */
    public ProductItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView priceText
        , RoundedImageView imageView
        , TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.imageView = imageView;
        this.descText = descText;
    }
}
