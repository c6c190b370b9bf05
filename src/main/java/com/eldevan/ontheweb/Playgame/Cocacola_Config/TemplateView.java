/*
 * Minimal view for a Google native ad. The constructor builds, in code, a vertical column with a
 * headline TextView above a call-to-action Button. setStyles applies the style's background
 * colour, and setNativeAd copies the ad's headline and call-to-action text.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import defpackage.b50;

/**
 * Shows a Google native ad (b50): its headline and its call to action.
 */
public class TemplateView extends FrameLayout {

    public final TextView headlineView;
    public final Button callToActionView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        headlineView = new TextView(context);
        callToActionView = new Button(context);
        column.addView(headlineView);
        column.addView(callToActionView);
        // The column is the only direct child, so the FrameLayout's background set by setStyles
        // shows behind both views.
        addView(column);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackgroundColor(styles.mainBackgroundColor);
    }

    /**
     * Only the two texts are copied; the view keeps no reference to the ad object.
     */
    public void setNativeAd(b50 nativeAd) {
        headlineView.setText(nativeAd.getHeadline());
        callToActionView.setText(nativeAd.getCallToAction());
    }
}
