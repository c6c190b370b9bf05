/*
 * Retrofit callback for the splash screen's config call. onResponse stores a non-null body and
 * then calls the splash's callHome; onFailure calls callHome directly, so the splash moves on
 * either way. On failure nothing is written and earlier values stay. store writes the ad flag and,
 * when JSON data is present, each ad key into AppPrefrence, then replaces ComAds' app lists and
 * AllAdsKeyPlace's video ads.
 */
package defpackage;

import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppPrefrence;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.CrossPlatformDatum;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.JsonData;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.SdkMainModel;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.SplashActivity;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.VideoAd;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the splash screen's ad data. A successful response's body is stored into the preferences, ComAds and
 * AllAdsKeyPlace; with or without one, the splash then routes onward through callHome.
 */
public class ListResourcesCallback implements Callback<SdkMainModel> {

    public final SplashActivity activity;

    public ListResourcesCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
        SdkMainModel body = response.body();
        // Retrofit gives a null body for an error status or an empty reply; callHome still runs in
        // that case.
        if (body != null) {
            store(body);
        }
        // Storing finishes before callHome, so the next screen reads the new values.
        activity.callHome();
    }

    @Override
    public void onFailure(Call<SdkMainModel> call, Throwable t) {
        // A network or parse failure stores nothing.
        activity.callHome();
    }

    private void store(SdkMainModel body) {
        AppPrefrence prefs = activity.prefs;
        prefs.setAds_On_Off(body.getAdsShowFlag());

        JsonData data = body.getJsonData();
        // Without JSON data the keys below keep their earlier values, while the ad flag above and
        // the lists further down are still replaced.
        if (data != null) {
            // Each key is written as the answer gives it, with no null check, unlike CF and CURL
            // below.
            prefs.setAM_FB_Priority(data.getAMFBPriority());
            prefs.setAM_Adaptive_Banner(data.getAMADAPTIVEBANNER());
            prefs.setAM_NATIVE_BIG_HOME(data.getAMNATIVE());
            prefs.setAM_RECT_BIG_HOME(data.getAMRECTANGLE());
            prefs.setAM_INTERTITIAL(data.getAMINTERSTITIAL());
            prefs.setAM_BETA(data.getAMBETA());
            prefs.setAM_AppID(data.getAMAPPID());
            prefs.setFB_AppID(data.getFBAppID());
            prefs.setFB_BANNER_HOME(data.getFBBANNER());
            prefs.setFB_NATIVE_BIG_HOME(data.getFBNATIVE());
            prefs.setFB_Native_Banner_HOME(data.getFBNATIVEBANNER());
            prefs.setFB_RECT_BIG_HOME(data.getFBRECTANGLE());
            prefs.setFB_INTERTITIAL(data.getFBINTERSTITIAL());
            prefs.setFB_Rewarded_Video(data.getFBRewardVideo());
            prefs.setStartAppAds(data.getSTARTAPP());
            // ComAds keeps "" rather than null for a key the answer leaves out
            if (data.getCF() != null) {
                ComAds.CF = data.getCF();
            }
            if (data.getCURL() != null) {
                ComAds.CURL = data.getCURL();
            }
        }

        List<CrossPlatformDatum> crossPlatform = body.getCrossPlatformData();
        // A missing list becomes an empty one, so readers can call size or isEmpty without a null
        // check; SDKFullScreenAds then reports failure.
        ComAds.crossPlatformData = crossPlatform != null ? crossPlatform : new ArrayList<CrossPlatformDatum>();
        // Both fields point to the same list object, so the full-screen ads rotate over the
        // cross-platform entries.
        ComAds.sdkAdData = ComAds.crossPlatformData;
        List<VideoAd> videoAds = body.getVideoAds();
        // An empty list here makes AllAdsKeyPlace load and show the plain interstitial instead of
        // a video ad.
        AllAdsKeyPlace.videoAds = videoAds != null ? videoAds : new ArrayList<VideoAd>();
    }
}
