// Stand-in for com.facebook.ads.NativeAdView (Facebook Audience Network SDK): renders a native ad template.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type {
        HEIGHT_300(300);

        final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return NativeAdBase.render(context, nativeAd, type.heightDp);
    }
}
