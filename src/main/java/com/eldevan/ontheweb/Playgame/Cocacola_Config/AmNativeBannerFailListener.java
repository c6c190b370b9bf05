/*
 * Handles failure of the small-template native request started by
 * FbNativeBannerToAmListener.onError. s hides the template, then falls back to
 * CommonAds.sdkNativeBanner using the outer listener's context, container and fallbackView.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.view.View;

import defpackage.t30;

public class AmNativeBannerFailListener extends t30 {

    public final FbNativeBannerToAmListener outer;

    public final TemplateView smallTemplate;

    public AmNativeBannerFailListener(FbNativeBannerToAmListener outer, TemplateView smallTemplate) {
        this.outer = outer;

        this.smallTemplate = smallTemplate;
    }

    @Override
    public void s(int errorCode) {
        smallTemplate.setVisibility(View.GONE);
        CommonAds.sdkNativeBanner(outer.context, outer.container, outer.fallbackView);
    }
}
