// Stand-in for the Google Mobile Ads AdView (banner) under the short name z30: a(AdMobRequest) = loadAd.
package defpackage;

import android.content.Context;
import android.widget.FrameLayout;

public class z30 extends FrameLayout {
    private x30 adSize;
    private String adUnitId;
    private t30 adListener;

    public z30(Context context) {
        super(context);
    }

    public void setAdSize(x30 size) {
        adSize = size;
        setMinimumHeight(Math.round(size.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(t30 listener) {
        adListener = listener;
    }

    /** Reports C() or s(no fill), posted, to the listener set by then. */
    public void a(AdMobRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        // No request is made; the outcome is only the StandInAds switch, unlike the SDK.
        StandInAds.load(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.C();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.s(AdMobRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
