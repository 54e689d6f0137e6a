// Stand-in for Google Mobile Ads' AdView (not served): a banner slot that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
