package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.eldevan.ontheweb.R;

/**
 * What the app's two full-screen ad dialogs share, shaped like VideoIntertitialAd: the listeners,
 * the fade-in when shown, and the close button (ImgClose) of their layout.
 */
public abstract class AdsDialog extends Dialog {

    /**
     * False by default, so onStart plays no fade unless setAnimationEnable(true) was called.
     */
    public boolean animationEnabled;
    public OnAdsListener adsListener;
    public OnCloseListener closeListener;
    /**
     * Null until setAdContent runs. onStart reads it when animation is on, so subclasses must call
     * setAdContent in onCreate.
     */
    public View contentView;

    public AdsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Shows the layout full screen; its close button goes to the close listener, or just
     * dismisses without one.
     */
    protected View setAdContent(int layoutResId) {
        contentView = View.inflate(getContext(), layoutResId, null);
        setContentView(contentView);
        // Fills the screen whatever window size the theme gives.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Every layout passed in must contain an ImgClose view; otherwise findViewById returns
        // null here.
        contentView.findViewById(R.id.ImgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onAdsCloseClick();
                } else {
                    dismiss();
                }
            }
        });
        return contentView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (animationEnabled) {
            contentView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
        }
    }

    /**
     * Each setter returns this, so the calls chain after construction.
     */
    public AdsDialog setAnimationEnable(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
        return this;
    }

    public AdsDialog setOnAdsListener(OnAdsListener listener) {
        this.adsListener = listener;
        return this;
    }

    public AdsDialog setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    public interface OnAdsListener {
        void onAddErrorListener();

        void onAddLoadedListener();
    }

    /**
     * Called when the close button is tapped.
     */
    public interface OnCloseListener {
        void onAdsCloseClick();
    }
}
