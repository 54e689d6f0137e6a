/*
 * Abstract base binding for one purchase history row. It keeps final references to the row's text
 * views, icon, divider and two marquee text views. It also holds a mutable order object that
 * subclasses bind through setOrder.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.network.bean.pay.PurchaseHistoryData;

public abstract class PurchaseHistoryItemBindingBase extends ViewDataBinding {
    public final TextView amountText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final View divider;
    public final ImageView icon;
    public final TextView idText;
    public final TextView priceText;
    public final MarqueeTextView subtitleMarquee;
    public final TextView timeText;
    public final MarqueeTextView titleMarquee;
    public final TextView statusText;
    public final TextView typeText;
    /**
     * Not final, because it is assigned after construction through setOrder.
     */
    public PurchaseHistoryData.Order order;

    /**
     * The parameter order differs from the field order, and most parameters are TextView. A
     * subclass that passes its slots in the wrong sequence would still compile and would put texts
     * in the wrong views.
     */
    public PurchaseHistoryItemBindingBase(Object obj, View view, int i, TextView dateText, TextView amountText, TextView statusText, TextView typeText, ImageView icon, View divider, TextView descriptionText, TextView priceText, MarqueeTextView titleMarquee, TextView timeText, TextView idText, MarqueeTextView subtitleMarquee) {
        super(obj, view, i);
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.icon = icon;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.titleMarquee = titleMarquee;
        this.timeText = timeText;
        this.idText = idText;
        this.subtitleMarquee = subtitleMarquee;
    }

    public abstract void setOrder(PurchaseHistoryData.Order order);
}
