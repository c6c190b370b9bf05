/*
 * Handles the result of an amBanner request started by FbBannerToAmListener after a Facebook
 * banner error. C puts amBanner into the outer listener's container, and s falls back to
 * CommonAds.sdkBanner with the outer context and container.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import defpackage.t30;
import defpackage.z30;

public class AmBannerFailListener extends t30 {

    public final FbBannerToAmListener outer;

    public final z30 amBanner;

    public AmBannerFailListener(FbBannerToAmListener outer, z30 amBanner) {

        this.outer = outer;
        this.amBanner = amBanner;
    }

    @Override
    public void C() {
        try {
            // Clearing first leaves amBanner as the container's only child; any exception from
            // addView is printed and ignored.
            outer.container.removeAllViews();
            outer.container.addView(this.amBanner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void s(int errorCode) {
        CommonAds.sdkBanner(outer.context, outer.container);
    }
}
