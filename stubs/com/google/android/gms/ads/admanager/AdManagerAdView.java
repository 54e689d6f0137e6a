// Stand-in for Google Mobile Ads' AdManagerAdView (not served): an Ad Manager banner slot that loads no ad.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        if (adSizes.length > 0) setAdSize(adSizes[0]);
    }
}
