// Stand-in for com.facebook.ads.NativeBannerAd (Facebook Audience Network SDK).
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
