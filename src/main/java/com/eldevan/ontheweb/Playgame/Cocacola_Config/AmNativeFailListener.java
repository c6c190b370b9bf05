/*
 * Handles failure of the large-template native request started by FbNativeToAmListener.onError. s
 * hides the template, then falls back to CommonAds.sdkNative with the outer listener's context,
 * container and fallbackView.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.view.View;

import defpackage.t30;

public class AmNativeFailListener extends t30 {

    public final FbNativeToAmListener outer;

    public final TemplateView largeTemplate;

    public AmNativeFailListener(FbNativeToAmListener outer, TemplateView largeTemplate) {
        this.outer = outer;

        this.largeTemplate = largeTemplate;
    }

    @Override
    public void s(int errorCode) {
        this.largeTemplate.setVisibility(View.GONE);
        CommonAds.sdkNative(this.outer.context, this.outer.container, this.outer.fallbackView);
    }
}
