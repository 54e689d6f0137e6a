/*
 * Holds the fourteen image views of the ad overlay layout and inflates that layout through
 * DataBindingUtil. The fields are grouped by placement (bottom, center, left, right, top), and
 * each group lists close, image and then QR view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;

/**
 * The dynamic ad overlay (layout dynamic_ad_view): an image, a QR code and a close view at the bottom,
 * left, right and top edges, and an image with a close view in the center. ImageGridBinding fills it.
 */
public abstract class DynamicAdBinding extends ViewDataBinding
{

    public final ImageView closeBottom;
    public final ImageView imageBottom;
    public final ImageView qrBottom;
    public final ImageView closeCenter;
    public final ImageView imageCenter;
    public final ImageView closeLeft;
    public final ImageView imageLeft;
    public final ImageView qrLeft;
    public final ImageView closeRight;
    public final ImageView imageRight;
    public final ImageView qrRight;
    public final ImageView closeTop;
    public final ImageView imageTop;
    public final ImageView qrTop;

    /**
     * All fourteen view parameters are ImageViews, so a swapped argument still compiles and binds
     * the wrong view. Callers must pass them in the field order above. bindingComponent, root and
     * localFieldCount go unchanged to ViewDataBinding.
     */
    public DynamicAdBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView closeBottom, ImageView imageBottom, ImageView qrBottom,
                            ImageView closeCenter, ImageView imageCenter,
                            ImageView closeLeft, ImageView imageLeft, ImageView qrLeft,
                            ImageView closeRight, ImageView imageRight, ImageView qrRight,
                            ImageView closeTop, ImageView imageTop, ImageView qrTop)
    {
        super(bindingComponent, root, localFieldCount);
        this.closeBottom = closeBottom;
        this.imageBottom = imageBottom;
        this.qrBottom = qrBottom;
        this.closeCenter = closeCenter;
        this.imageCenter = imageCenter;
        this.closeLeft = closeLeft;
        this.imageLeft = imageLeft;
        this.qrLeft = qrLeft;
        this.closeRight = closeRight;
        this.imageRight = imageRight;
        this.qrRight = qrRight;
        this.closeTop = closeTop;
        this.imageTop = imageTop;
        this.qrTop = qrTop;
    }

    public static DynamicAdBinding inflate(LayoutInflater inflater)
    {
        // The null parent with attachToRoot false returns a detached root, so the caller must add
        // getRoot() to a container itself. The result is the binding class for dynamic_ad_view.
        return DataBindingUtil.inflate(inflater, R.layout.dynamic_ad_view, null, false);
    }
}
