/*
 * Holds the views of a product item layout: a rounded cover image, two marquee text views, an
 * action button and a footer container. It also holds the product variable the layout binds to.
 * The constructor stores each view in a final field; product is the one mutable value and is set
 * through setProduct.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.network.bean.pay.PurchaseData;

public abstract class AbstractPurchaseItemBinding extends ViewDataBinding {

    public final FrameLayout rootFrame;
    public final Button actionButton;
    public final MarqueeTextView titleText;
    public final RoundedImageView coverImage;
    public final MarqueeTextView subtitleText;
    public final LinearLayout footerContainer;
    /**
     * Written through setProduct after construction; it is null until then, as Java defaults an
     * unassigned object field to null.
     */
    public PurchaseData.Product product;

    public AbstractPurchaseItemBinding(Object bindingComponent, View root, int fieldCount,
            FrameLayout rootFrame, Button actionButton, MarqueeTextView titleText,
            RoundedImageView coverImage, MarqueeTextView subtitleText,
            LinearLayout footerContainer) {
        // fieldCount is the number of observed fields the base class tracks for change
        // notifications.
        super(bindingComponent, root, fieldCount);
        this.rootFrame = rootFrame;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.footerContainer = footerContainer;
    }

    public abstract void setProduct(PurchaseData.Product product);

}
