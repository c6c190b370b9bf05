// Stand-in for com.facebook.ads.NativeBannerAdView (Facebook Audience Network SDK): renders a native banner template.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_120(120);

        final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return NativeAdBase.render(context, nativeBannerAd, type.heightDp);
    }
}
