/*
 * Holds typed references to the views of an ad layout, looked up by id inside an already inflated
 * FrameLayout root. bind checks each required child in turn and builds the holder only when all
 * three are found. Otherwise it throws, naming the missing id. The root view is stored twice, as
 * rootLayout and as container.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellato.elrefen.R;

public final class AdLayoutBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final ImageView adClose;
    public final ImageView adImage;
    public final FrameLayout container;
    public final FrameLayout googleAd;

    public AdLayoutBinding(FrameLayout rootLayout, ImageView adClose, ImageView adImage, FrameLayout container, FrameLayout googleAd) {
        this.rootLayout = rootLayout;
        this.adClose = adClose;
        this.adImage = adImage;
        this.container = container;
        this.googleAd = googleAd;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static AdLayoutBinding bind(View view) {
        // id is reassigned before each lookup so the thrown message names the failing view. For
        // example, with ad_close found and ad_image missing, id still holds R.id.ad_image and the
        // exception names ad_image.
        int id = R.id.ad_close;
        ImageView adClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (adClose != null) {
            id = R.id.ad_image;
            ImageView adImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (adImage != null) {
                // The root itself is cast, so a root that is not a FrameLayout throws
                // ClassCastException here rather than the NullPointerException below.
                FrameLayout container = (FrameLayout) view;
                id = R.id.google_ad;
                FrameLayout googleAd = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (googleAd != null) {
                    return new AdLayoutBinding(container, adClose, adImage, container, googleAd);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
