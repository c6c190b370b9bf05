/*
 * Exercises the ad glue on a plain Robolectric activity. CommonAds puts banners and native ads
 * into FrameLayouts and falls back to the app's own ads from ComAds.sdkAdData.
 * AllInterstitialAdPriority0 and AllInterstitialAdPriorityBeta load and show interstitials, then
 * run a close callback or start the next activity. Preferences written through AppPrefrence decide
 * whether ads are on, which network comes first and the ad-unit ids. The tests turn on
 * StandInAds.fill when they need filled network ads. Both managers keep their state in static
 * fields, so tearDown clears every flag, ad object and list that a test can touch.
 */
package com.eldevan.ontheweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppPrefrence;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.CrossPlatformDatum;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllInterstitialAdPriority0;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllInterstitialAdPriorityBeta;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.CommonAds;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.NativeAdsInterstitialAds;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.SDKFullScreenAds;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.TemplateView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import defpackage.StandInAds;
import defpackage.x30;
import defpackage.z30;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Ads glue: banners, native ads, both interstitial managers, the app's own ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsGlueTest {

    /**
     * An empty activity used only as the target class for ChangeActivityWithAds; started intents
     * are compared against its name.
     */
    public static class Next extends Activity {
    }

    private Activity activity;
    private AppPrefrence prefs;
    private FrameLayout banner, nativeBox, nativeFallback, smallBox, smallFallback;

    /**
     * Each test gets a freshly set-up activity, preferences bound to it, and five empty
     * containers: the banner, the large native ad and its fallback, and the small native banner
     * and its fallback.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = new AppPrefrence(activity);
        banner = new FrameLayout(activity);
        nativeBox = new FrameLayout(activity);
        nativeFallback = new FrameLayout(activity);
        smallBox = new FrameLayout(activity);
        smallFallback = new FrameLayout(activity);
    }

    /**
     * These statics would otherwise carry one test's loaded ads and flags into the next. commit()
     * writes the cleared preferences synchronously, before the next test reads them.
     */
    @After
    public void tearDown() {
        StandInAds.fill = false;
        ComAds.sdkAdData.clear();
        prefs.appSharedPref.edit().clear().commit();
        // Chained assignment: both flags of the first manager become false in one statement.
        AllInterstitialAdPriority0.FBCreateLoadedFlag = AllInterstitialAdPriority0.FBCreateRequestFlag = false;
        AllInterstitialAdPriority0.fbInterstitialAd = null;
        AllInterstitialAdPriority0.adMobInterstitial = null;
        AllInterstitialAdPriorityBeta.FBCreateLoadedFlag = AllInterstitialAdPriorityBeta.FBCreateRequestFlag = false;
        AllInterstitialAdPriorityBeta.facebookInterstitialAd = null;
        AllInterstitialAdPriorityBeta.openAd = null;
        AllInterstitialAdPriorityBeta.isShowingAd = false;
        AllAdsKeyPlace.NativeAddLoaded = 0;
        NativeAdsInterstitialAds.nativeAd = null;
        CommonAds.bannerAdView = null;
        SDKFullScreenAds.nextPos = 0;
    }

    private void ownApp() {
        ownApp("Own App", "com.example.own");
    }

    /**
     * Adds one entry to the list the own ads are drawn from; the default name and package are what
     * the banner text and market-link assertions expect.
     */
    private void ownApp(String name, String packageName) {
        CrossPlatformDatum app = new CrossPlatformDatum();
        app.setAppName(name);
        app.setPackageName(packageName);
        app.setShortDiscription("Own words");
        app.setLogo("");
        app.setPromoBanner("");
        ComAds.sdkAdData.add(app);
    }

    /**
     * Turns ads on with the given priority and gives every ad unit an id; single tests then change
     * one preference to steer a chain elsewhere.
     */
    private void adsOn(String priority) {
        prefs.setAds_On_Off("on");
        prefs.setAM_FB_Priority(priority);
        prefs.setAM_Adaptive_Banner("am-banner");
        prefs.setFB_BANNER_HOME("fb-banner");
        prefs.setAM_NATIVE_BIG_HOME("am-native");
        prefs.setFB_NATIVE_BIG_HOME("fb-native");
        prefs.setFB_Native_Banner_HOME("fb-native-banner");
        prefs.setAM_INTERTITIAL("am-inter");
        prefs.setFB_INTERTITIAL("fb-inter");
        prefs.setAM_BETA("am-beta");
    }

    private void showAll() {
        CommonAds.BannerAds(activity, banner);
        CommonAds.NativeAdd(activity, nativeBox, nativeFallback);
        CommonAds.NativeBannerAds(activity, smallBox, smallFallback);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the latest dialog only while it is still showing, so an ad that has already closed
     * reads as null.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Closes through the dialog's own ImgClose view and requires the dialog to be gone at once.
     */
    private static void close(Dialog dialog) {
        dialog.findViewById(R.id.ImgClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adsOff_bannersShowOwnAd_nativeAddChangesNothing() {
        ownApp();
        showAll();
        idle();
        assertEquals("Own App", text(banner, R.id.primary));
        assertEquals("Own words", text(smallBox, R.id.secondary));
        assertEquals(View.GONE, smallFallback.getVisibility());
        assertEquals(0, nativeBox.getChildCount());
        assertEquals(View.VISIBLE, nativeFallback.getVisibility());

        // The call-to-action opens the Play market page built from the own app's package.
        banner.findViewById(R.id.cta).performClick();
        assertEquals("market://details?id=com.example.own",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void ownAdButtonsOpenTheAppTheyShow() {
        ownApp();
        ownApp("Other App", "com.example.other");
        CommonAds.sdkPos = 0;
        CommonAds.BannerAds(activity, banner);
        CommonAds.NativeBannerAds(activity, smallBox, smallFallback);
        assertEquals("Other App", text(banner, R.id.primary));
        assertEquals("Own App", text(smallBox, R.id.primary));
        banner.findViewById(R.id.cta).performClick();
        assertEquals("market://details?id=com.example.other",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void priorityAmWithoutFill_everyChainEndsInOwnAd() {
        ownApp();
        adsOn("AM");
        showAll();
        AllInterstitialAdPriority0.LoadInterstitialAd(activity, "false");
        idle();
        assertEquals("Own App", text(banner, R.id.primary));
        assertEquals("Own words", text(nativeBox, R.id.body));
        assertEquals(View.GONE, nativeFallback.getVisibility());
        assertEquals("Own words", text(smallBox, R.id.secondary));
        assertEquals(View.GONE, smallFallback.getVisibility());
        assertFalse(AllInterstitialAdPriority0.FBCreateRequestFlag);

        AllInterstitialAdPriority0.ShowAdsOnCreate(activity);
        assertTrue(shownDialog() instanceof SDKFullScreenAds);
        assertEquals("Own App", text(shownDialog().findViewById(android.R.id.content), R.id.txt_app_name));
    }

    @Test
    public void withFill_networkAdsArePlaced() {
        StandInAds.fill = true;
        adsOn("AM");
        CommonAds.BannerAds(activity, banner);
        CommonAds.NativeAdd(activity, nativeBox, nativeFallback);
        prefs.setAM_FB_Priority("FB");
        CommonAds.NativeBannerAds(activity, smallBox, smallFallback);
        idle();
        assertTrue(banner.getChildAt(0) instanceof z30);
        TemplateView large = nativeBox.findViewById(R.id.my_template_large);
        assertEquals(View.VISIBLE, large.getVisibility());
        assertFalse(large.headlineView.getText().toString().isEmpty());
        assertFalse(large.callToActionView.getText().toString().isEmpty());
        assertEquals(View.GONE, nativeFallback.getVisibility());
        assertEquals(1, smallBox.getChildCount());
        assertNull(smallBox.findViewById(R.id.secondary));
        assertEquals(View.GONE, smallFallback.getVisibility());

        // The FB native ad as interstitial: loaded, shown, closed.
        prefs.setFB_INTERTITIAL("");
        // With the FB interstitial id emptied, loading falls back to the FB native ad and
        // NativeAddLoaded becomes 1. Showing it opens NativeAdsInterstitialAds with the ad in its
        // container. Closing resets the counter to 0 and runs the callback once. closed is a
        // one-element array because a lambda may only capture effectively final locals.
        AllInterstitialAdPriority0.LoadInterstitialAd(activity, "false");
        idle();
        assertEquals(1, AllAdsKeyPlace.NativeAddLoaded);
        int[] closed = {0};
        AllInterstitialAdPriority0.ShowInterstitialAd(activity, "false", () -> closed[0]++);
        Dialog dialog = shownDialog();
        assertTrue(dialog instanceof NativeAdsInterstitialAds);
        assertEquals(1, ((FrameLayout) dialog.findViewById(R.id.native_ad_container)).getChildCount());
        close(dialog);
        assertEquals(0, AllAdsKeyPlace.NativeAddLoaded);
        assertEquals(1, closed[0]);
    }

    @Test
    public void showWithNothingLoadedAndNoOwnAds_callsBackAtOnceUnlessFail() {
        int[] closed = {0};
        AllInterstitialAdPriority0.ShowInterstitialAd(activity, "Fail", () -> closed[0]++);
        assertEquals(0, closed[0]);
        AllInterstitialAdPriority0.ShowInterstitialAd(activity, "false", () -> closed[0]++);
        assertEquals(1, closed[0]);
        assertNull(shownDialog());
    }

    @Test
    public void chainWithNothingLeftToTry_endsItsCycleAtTheNextShow() {
        prefs.setAds_On_Off("on");
        prefs.setAM_FB_Priority("FB");
        prefs.setFB_INTERTITIAL("fb-inter");
        AllInterstitialAdPriority0.LoadInterstitialAd(activity, "false");
        idle();
        InterstitialAd failed = AllInterstitialAdPriority0.fbInterstitialAd;
        AllInterstitialAdPriority0.ChangeActivityWithAds(activity, Next.class, "false");
        assertEquals(Next.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotSame(failed, AllInterstitialAdPriority0.fbInterstitialAd);

        // the exit screen's manager, through the FB native ad
        prefs.setFB_INTERTITIAL("");
        // The same is checked for the Beta manager: with no FB interstitial id and an FB native
        // id, the failed native ad is replaced when the activity changes.
        prefs.setFB_NATIVE_BIG_HOME("fb-native");
        AllInterstitialAdPriorityBeta.LoadInterstitialAd(activity, "false");
        idle();
        NativeAd failedNative = NativeAdsInterstitialAds.nativeAd;
        AllInterstitialAdPriorityBeta.ChangeActivityWithAds(activity, Next.class, "false");
        assertEquals(Next.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotSame(failedNative, NativeAdsInterstitialAds.nativeAd);
    }

    @Test
    public void ownFullScreenAd_reportsLoadedOnlyWithAnEntry() {
        String[] report = {""};
        SDKFullScreenAds.OnAdsListener listener = new SDKFullScreenAds.OnAdsListener() {
            @Override
            public void onAddErrorListener() {
                report[0] += "failed ";
            }

            @Override
            public void onAddLoadedListener() {
                report[0] += "loaded ";
            }
        };
        new SDKFullScreenAds(activity, R.style.interstitial_full_screen_theme).setOnAdsListener(listener);
        idle();
        ownApp();
        new SDKFullScreenAds(activity, R.style.interstitial_full_screen_theme).setOnAdsListener(listener);
        idle();
        assertEquals("failed loaded ", report[0]);
    }

    @Test
    public void closingOwnFullScreenAd_runsOnlyTheShowingManagersCallback() {
        ownApp();
        int[] first = {0}, beta = {0};
        AllInterstitialAdPriorityBeta.adsListener1 = () -> beta[0]++;
        AllInterstitialAdPriority0.ShowInterstitialAd(activity, "false", () -> first[0]++);
        close(shownDialog());
        assertEquals(1, first[0]);
        assertEquals(0, beta[0]);

        AllInterstitialAdPriorityBeta.ShowInterstitialAd(activity, "false", () -> beta[0]++);
        Dialog dialog = shownDialog();
        // Back pressed, down then up, closes Beta's own ad and runs its callback once, while
        // Priority0's count stays at 1.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertEquals(1, beta[0]);
        assertEquals(1, first[0]);
    }

    @Test
    public void changeActivityWithAds_opensAfterTheAdClosesAndFinishesOnlyForTrue() {
        ownApp();
        AllInterstitialAdPriority0.ChangeActivityWithAds(activity, Next.class, "true");
        assertNull(shadowOf(activity).getNextStartedActivity());
        close(shownDialog());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Next.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        AllInterstitialAdPriority0.ChangeActivityWithAds(other, Next.class, "false");
        close(shownDialog());
        assertEquals(Next.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertFalse(other.isFinishing());
    }

    @Test
    public void betaAppOpenAd_isNotShownWhenOlderThanFourHours() {
        StandInAds.fill = true;
        adsOn("AM");
        ownApp();
        int[] closed = {0};
        AllInterstitialAdPriorityBeta.LoadInterstitialAd(activity, "false");
        idle();
        AllInterstitialAdPriorityBeta.ShowInterstitialAd(activity, "false", () -> closed[0]++);
        idle();
        assertEquals(1, closed[0]);
        assertNull(shownDialog());

        // Closing reloaded it; now it is four hours old.
        AllInterstitialAdPriorityBeta.loadTime -= 4 * 3600000L + 1;
        AllInterstitialAdPriorityBeta.ShowInterstitialAd(activity, "false", () -> closed[0]++);
        idle();
        assertTrue(shownDialog() instanceof SDKFullScreenAds);
        assertEquals(1, closed[0]);
    }

    @Test
    public void getAdSize_phoneAndTabletWidths() {
        RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        x30 phone = CommonAds.getAdSize(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(360, phone.getWidth());
        assertEquals(56, phone.getHeight());
        RuntimeEnvironment.setQualifiers("w800dp-h1280dp");
        x30 tablet = CommonAds.getAdSize(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(800, tablet.getWidth());
        assertEquals(90, tablet.getHeight());
    }
}
