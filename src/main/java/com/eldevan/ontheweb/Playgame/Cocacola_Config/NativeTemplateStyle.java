/*
 * Immutable style value for TemplateView. The Builder holds a fixed white background colour, and
 * build copies it into the final field, so every built style is white.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.graphics.Color;

/**
 * Look of a TemplateView; the Builder gives the default look.
 */
public class NativeTemplateStyle {

    public final int mainBackgroundColor;

    private NativeTemplateStyle(Builder builder) {
        this.mainBackgroundColor = builder.mainBackgroundColor;
    }

    public static class Builder {
        private final int mainBackgroundColor = Color.WHITE;

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(this);
        }
    }
}
