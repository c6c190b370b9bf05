/*
 * Preloads one interstitial ad from a chain of ad sources, shows it when the app asks, and then
 * starts loading the next one once it closes. LoadInterstitialAd reads on/off switches and ad keys
 * from AppPrefrence and picks a source order from the FB or AM priority: Facebook interstitial, a
 * native ad in a full-screen dialog, AdMob, or the app's own SDK ads. Each failure listener moves
 * on to the next source. ShowInterstitialAd later shows whichever ad is ready and keeps the
 * caller's close callback, which the dismiss handlers run after starting a reload. All state is
 * static and shared, so a show can use a preloaded ad only after LoadInterstitialAd has begun a
 * cycle.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Config;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.RemoteException;
import android.view.KeyEvent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.n;
import com.facebook.common.a;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppPrefrence;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.CrossPlatformDatum;
import com.eldevan.ontheweb.R;

import defpackage.SdkAdsLoadListener;
import defpackage.SdkAdsCloseListener;
import defpackage.AdMobInterstitialAd;
import defpackage.SdkAdsKeyListener;
import defpackage.FbSdkSetup;
import defpackage.InterstitialAdManager;
import defpackage.RemoteInterstitialAd;
import defpackage.AdMobAdListener;
import defpackage.AdMobRequest;
import defpackage.AdLogger;

import java.util.List;
import java.util.Objects;

public class AllInterstitialAdPriority0 {
  /**
   * Tag from the latest load or show; every close handler skips both the reload and the callback
   * when it equals "Fail".
   */
  public static String FinishTag = "";
  public static AppPrefrence appPrefrence;
  public static InterstitialAd fbInterstitialAd;
  public static AdMobInterstitialAd adMobInterstitial;
  public static Context mContext;


  /**
   * Set when a load cycle starts and cleared when a show uses it up; while it is set,
   * LoadInterstitialAd does nothing, so only one ad is loading or waiting at a time.
   */
  public static boolean FBCreateLoadedFlag = false;
  /**
   * Set while the current load request has no answer yet; ShowAdsOnCreate skips the ad while it is
   * set, and ChangeActivityWithAds opens the next activity at once.
   */
  public static boolean FBCreateRequestFlag = false;
  /**
   * Close callback of the latest show, read by whichever dismiss handler fires rather than passed
   * along to it.
   */
  public static onInterstitialAdsClose adsListener1;


  /**
   * Nothing happens unless the ads switch reads "on", ignoring case.
   */
  public static void LoadInterstitialAd(final Context mContext, String finishTag) {

    AllInterstitialAdPriority0.mContext = mContext;
    appPrefrence = new AppPrefrence(mContext);



    if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

      a.d(AllInterstitialAdPriority0.mContext, appPrefrence.getAM_AppID());//Admob App Id
      FbSdkSetup.applicationId=appPrefrence.getFB_AppID();//FB App ID
      FbSdkSetup.initialize(mContext);
      // The cast means the context must be an Activity; any other Context type throws
      // ClassCastException here.
      n.a(((Activity) mContext).getApplication(),null);

      AdSettings.addTestDevice(AllAdsKeyPlace.TestDeviceFB);


      // Under FB priority the first non-empty key wins, in the order Facebook interstitial,
      // native, AdMob, then SDK ads. For example, an empty Facebook key with a set native key
      // loads the native dialog.
      if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
        if (!FBCreateLoadedFlag) {
          FinishTag=finishTag;
          FBCreateLoadedFlag = true;
          FBCreateRequestFlag = true;

          if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
            loadFBInterstitialAd();
          } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
            LoadNativeInterstitialAd();
          } else if (!appPrefrence.getAM_INTERTITIAL().equals("")) {
            displayAdMobInAd();
          } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
            LoadSDKInterstitialAd();
          }
        }


      } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
        // Under AM priority AdMob comes first, followed by Facebook interstitial, native, and SDK
        // ads.
        if (!FBCreateLoadedFlag) {
          FinishTag=finishTag;
          FBCreateLoadedFlag = true;
          FBCreateRequestFlag = true;

          if (!appPrefrence.getAM_INTERTITIAL().equals("")) {
            displayAdMobInAd();
          }else if (!appPrefrence.getFB_INTERTITIAL().equals("")) {
            loadFBInterstitialAd();
          } else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
            LoadNativeInterstitialAd();
          } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
            LoadSDKInterstitialAd();
          }
        }


      } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
        // Any other priority value leaves both flags untouched and goes straight to the SDK
        // fallback.
        LoadSDKInterstitialAd();
      }
    }
  }

  /**
   * Builds the native dialog without showing it, and its listener only reports the load result.
   * ShowInterstitialAd picks the native path when AllAdsKeyPlace.NativeAddLoaded equals 1, and it
   * shows a new dialog through showNativeInterstitialAd.
   */
  public static void LoadNativeInterstitialAd() {
    try {
      final NativeAdsInterstitialAds nativeAdsInterstitialAds = new NativeAdsInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
      nativeAdsInterstitialAds.setCanceledOnTouchOutside(false);
      nativeAdsInterstitialAds.setAnimationEnable(true);
      nativeAdsInterstitialAds.setOnAdsListener(new NativeAdsInterstitialAds.OnAdsListener() {

        @Override
        public void onAddErrorListener() {
          // Unlike the load step, this check is case-sensitive. Under "FB", AdMob has not been
          // tried yet, so it comes next. Under any other value only SDK ads remain, because under
          // AM priority AdMob failed before the native ad was tried.
          if (appPrefrence.getAM_FB_Priority().equals("FB")) {
            if (!appPrefrence.getAM_INTERTITIAL().equals("")) {
              displayAdMobInAd();
            } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
              LoadSDKInterstitialAd();
            } else {
              FBCreateRequestFlag = false;
            }
          } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
            LoadSDKInterstitialAd();
          } else {
            FBCreateRequestFlag = false;
          }
        }

        @Override
        public void onAddLoadedListener() {
          // Clearing the request flag lets the next ChangeActivityWithAds or ShowAdsOnCreate call
          // go through ShowInterstitialAd.
          FBCreateRequestFlag = false;

        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void LoadSDKInterstitialAd() {
    try {
      // SDK ads are the last fallback, so the request is marked finished at once. The dialog built
      // here is never shown, because showSdkInterstitialAd builds its own at show time.
      FBCreateRequestFlag = false;

      final SDKFullScreenAds fullScreenAds = new SDKFullScreenAds(mContext, R.style.interstitial_full_screen_theme);
      fullScreenAds.setCanceledOnTouchOutside(false);
      fullScreenAds.setAnimationEnable(true);
      fullScreenAds.setOnAdsListener(new SDKFullScreenAds.OnAdsListener() {

        @Override
        public void onAddErrorListener() {
          FBCreateRequestFlag = false;

        }

        @Override
        public void onAddLoadedListener() {
          FBCreateRequestFlag = false;

        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }



  /**
   * Uses tag "false" and an empty callback, so after the ad closes only the reload follows.
   */
  public static void ShowAdsOnCreate(Context context) {
    if (!FBCreateRequestFlag) {
      ShowInterstitialAd(context, "false", new onInterstitialAdsClose() {
        @Override
        public void onAdsClose() {
        }
      });
    }
  }

  /**
   * Checks the sources in a fixed order whatever the priority: loaded Facebook ad, loaded native
   * ad, ready AdMob ad, and then the SDK dialog.
   */
  public static void ShowInterstitialAd(Context context, String finishTag, onInterstitialAdsClose adsListener) {
    mContext = context;

      if (FBCreateLoadedFlag) {
        try {
          // Stored in the static field because the dismiss handlers read adsListener1, not this
          // argument.
          adsListener1 = adsListener;
          if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            try {
              FinishTag=finishTag;
              fbInterstitialAd.show();
              // Clearing the flag after show() keeps the reload called from
              // onInterstitialDismissed from being blocked by the cycle just used.
              FBCreateLoadedFlag = false;

            } catch (Exception e) {
              e.printStackTrace();
            }
          } else if (AllAdsKeyPlace.NativeAddLoaded == 1) {
            FinishTag=finishTag;
              FBCreateLoadedFlag = false;
              showNativeInterstitialAd();
          } else {
            if (adMobInterstitial != null) {
              // Ask the remote AdMob service whether the interstitial is ready
              InterstitialAdManager manager = adMobInterstitial.manager;
              Objects.requireNonNull(manager);
              boolean isLoaded;
              try {
                RemoteInterstitialAd remoteAd = manager.remoteAd;
                if (remoteAd != null) {
                  isLoaded = remoteAd.isLoaded();
                } else {
                  isLoaded = false;
                }
              } catch (RemoteException remoteException) {
                AdLogger.logError("#007 Could not call remote method.", remoteException);
                isLoaded = false;
              }
              // Returning here keeps the SDK dialog below from opening as a second ad on top of
              // AdMob's.
              if (isLoaded) {
                FinishTag=finishTag;
                adMobInterstitial.show();
                FBCreateLoadedFlag = false;
                return;
              }
            }
            FBCreateLoadedFlag = false;
            FinishTag=finishTag;
            // Without an SDK ad nothing shows, so the caller goes on at once, as below.
            if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
              showSdkInterstitialAd();
            } else if (!finishTag.equals("Fail")) {
              LoadInterstitialAd(mContext, FinishTag);
              adsListener1.onAdsClose();
            }
          }
        } catch (Exception e) {
          e.printStackTrace();

        }
      } else {

        // This branch is reached when no cycle was started or a show already used it. For example,
        // two shows in a row with no close between them send the second one here, where only SDK
        // ads can appear.
        adsListener1 = adsListener;


        if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
          FBCreateLoadedFlag = false;
          FinishTag=finishTag;
          showSdkInterstitialAd();
        } else {
          FBCreateLoadedFlag = false;
          FinishTag=finishTag;

          // As in the branch above, the reload comes before the callback, so the next ad starts
          // loading while the caller moves on.
          if (!finishTag.equals("Fail")){
            LoadInterstitialAd(mContext, FinishTag);
            adsListener1.onAdsClose();
          }
        }
      }

  }


  /**
   * Does nothing when the SDK list is null or empty. Load results go to SdkAdsLoadListener, and
   * close and back-key handling goes to SdkAdsCloseListener and SdkAdsKeyListener, which both
   * receive the dialog.
   */
  public static void showSdkInterstitialAd() {
    if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
      try {
        final SDKFullScreenAds sdkFullscreenPopupAd = new SDKFullScreenAds(mContext, R.style.interstitial_full_screen_theme);
        sdkFullscreenPopupAd.setCanceledOnTouchOutside(false);
        sdkFullscreenPopupAd.setAnimationEnable(true);
        sdkFullscreenPopupAd.setOnAdsListener(new SdkAdsLoadListener());
        sdkFullscreenPopupAd.setOnCloseListener(new SdkAdsCloseListener(sdkFullscreenPopupAd));
        sdkFullscreenPopupAd.setOnKeyListener(new SdkAdsKeyListener(sdkFullscreenPopupAd));

        sdkFullscreenPopupAd.show();


      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Both close paths, the close button and the back key, do the same cleanup. They dismiss the
   * dialog, reset NativeAddLoaded to 0 so the next show won't pick a native ad that is gone,
   * destroy the shared nativeAd if it is loaded, then reload and call back unless FinishTag is
   * "Fail".
   */
  public static void showNativeInterstitialAd() {
    try {
      final NativeAdsInterstitialAds nativeAdsInterstitialAds = new NativeAdsInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
      nativeAdsInterstitialAds.setCanceledOnTouchOutside(false);
      nativeAdsInterstitialAds.setAnimationEnable(true);
      nativeAdsInterstitialAds.setOnAdsListener(new NativeAdsInterstitialAds.OnAdsListener() {

        @Override
        public void onAddErrorListener() {
          FBCreateRequestFlag = false;
        }

        @Override
        public void onAddLoadedListener() {
          FBCreateRequestFlag = false;
        }
      });
      nativeAdsInterstitialAds.setOnCloseListener(new NativeAdsInterstitialAds.OnCloseListener() {
        @Override
        public void onAdsCloseClick() {
          nativeAdsInterstitialAds.dismiss();
          AllAdsKeyPlace.NativeAddLoaded = 0;
          if (NativeAdsInterstitialAds.nativeAd.isAdLoaded())
            NativeAdsInterstitialAds.nativeAd.destroy();

          if (!FinishTag.equals("Fail")){
            LoadInterstitialAd(mContext, FinishTag);
            adsListener1.onAdsClose();
          }

        }
      });


      nativeAdsInterstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
          // Acting only on ACTION_UP means one back press runs the cleanup once rather than on
          // both key down and key up.
          if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            nativeAdsInterstitialAds.dismiss();
            AllAdsKeyPlace.NativeAddLoaded = 0;

            if (NativeAdsInterstitialAds.nativeAd.isAdLoaded()) {
              NativeAdsInterstitialAds.nativeAd.destroy();
            }

            if (!FinishTag.equals("Fail")){
              LoadInterstitialAd(mContext, FinishTag);
              adsListener1.onAdsClose();
            }
          }

          // Returning false leaves the event unconsumed, so the dialog's default back handling
          // also receives it.
          return false;
        }
      });
      nativeAdsInterstitialAds.show();


    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only creates and loads the ad. ShowInterstitialAd shows it later, after asking the remote ad
   * whether it has loaded.
   */
  public static void displayAdMobInAd() {

    try {
      adMobInterstitial = new AdMobInterstitialAd(mContext);
      adMobInterstitial.setAdUnitId(appPrefrence.getAM_INTERTITIAL()); //Admob Int. Key
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {

      AdMobRequest.Builder requestBuilder = new AdMobRequest.Builder();
      // The test device ID goes on every request built here.
      requestBuilder.addTestDevice(AllAdsKeyPlace.TestDeviceID);
      adMobInterstitial.loadAd(new AdMobRequest(requestBuilder));
      adMobInterstitial.setAdListener(new AdMobAdListener() {

        @Override
        public void onAdClicked() {
        }
        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdFailedToLoad(int errorCode) {


          // Case-sensitive check. Under "AM", a failed AdMob load falls back to Facebook, then
          // native, then SDK ads. Under any other value only SDK ads remain, because under FB
          // priority Facebook and native were tried before AdMob.
          if (appPrefrence.getAM_FB_Priority().equals("AM")) {
            if (!appPrefrence.getFB_INTERTITIAL().equals(""))
              loadFBInterstitialAd();
            else if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
              AllInterstitialAdPriority0.LoadNativeInterstitialAd();
            } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
              AllInterstitialAdPriority0.LoadSDKInterstitialAd();
            } else {
              FBCreateRequestFlag = false;
            }
          } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
            AllInterstitialAdPriority0.LoadSDKInterstitialAd();
          } else {
            FBCreateRequestFlag = false;
          }


        }

        @Override
        public void onAdClosed() {

          // The reload runs with mContext, which holds the context passed to the latest show.
          if (!FinishTag.equals("Fail")){
            LoadInterstitialAd(mContext, FinishTag);
            adsListener1.onAdsClose();
          }
        }

        @Override
        public void onAdLoaded() {
          // Clearing the request flag lets ChangeActivityWithAds route through ShowInterstitialAd.
          FBCreateRequestFlag = false;

        }


      });
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public static void loadFBInterstitialAd() {

    // Each call replaces the shared fbInterstitialAd, so a show only ever checks the newest
    // instance.
    fbInterstitialAd = new InterstitialAd(mContext, appPrefrence.getFB_INTERTITIAL());
    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
      @Override
      public void onInterstitialDisplayed(Ad ad) {
      }

      @Override
      public void onInterstitialDismissed(Ad ad) {

        // Reloading before the callback starts the next cycle while the caller moves on, for
        // example to a new activity.
        if (!FinishTag.equals("Fail")){
          LoadInterstitialAd(mContext, FinishTag);
          adsListener1.onAdsClose();
        }
      }

      @Override
      public void onError(Ad ad, AdError adError) {


        // With AM priority AdMob was tried before FB, so it is skipped here. With nothing left to
        // try, the request is over, so the next show ends this cycle and starts a new one.
        if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
          if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
            AllInterstitialAdPriority0.LoadNativeInterstitialAd();
          } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
            AllInterstitialAdPriority0.LoadSDKInterstitialAd();
          } else {
            FBCreateRequestFlag = false;
          }
        } else {
          // Under FB priority the Facebook interstitial was tried first, so native, AdMob and SDK
          // ads all remain, in that order.
          if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
            AllInterstitialAdPriority0.LoadNativeInterstitialAd();
          } else if (!appPrefrence.getAM_INTERTITIAL().equals("")) {
            AllInterstitialAdPriority0.displayAdMobInAd();
          } else if (ComAds.sdkAdData != null && ComAds.sdkAdData.size() != 0) {
            AllInterstitialAdPriority0.LoadSDKInterstitialAd();
          } else {
            FBCreateRequestFlag = false;
          }
        }
      }

      @Override
      public void onAdLoaded(Ad ad) {

        // Clearing the request flag lets ChangeActivityWithAds route through ShowInterstitialAd.
        FBCreateRequestFlag = false;

      }

      @Override
      public void onAdClicked(Ad ad) {
      }

      @Override
      public void onLoggingImpression(Ad ad) {
      }
    };

    // The listener is attached through the load config rather than set on the ad object.
    fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
  }

  /**
   * Opens newActivity after the ad closes. Only "true", "True" and "TRUE" also finish the current
   * activity, so "tRue" does not. Because the flag also becomes FinishTag, "Fail" makes every
   * close handler skip the callback, and no activity is opened.
   */
  public static void ChangeActivityWithAds(final Activity activity, final Class newActivity, final String finishflag) {
    if (!FBCreateRequestFlag) {
      ShowInterstitialAd(activity, finishflag, new onInterstitialAdsClose() {
        @Override
        public void onAdsClose() {
          activity.startActivity(new Intent(activity, newActivity));
          if (finishflag.equals("true") || finishflag.equals("True") || finishflag.equals("TRUE")) {
            activity.finish();
          }
        }
      });
    } else {
      // A load is still pending, so no ad is shown and navigation happens right away.
      activity.startActivity(new Intent(activity, newActivity));
      if (finishflag.equals("true") || finishflag.equals("True") || finishflag.equals("TRUE")) {
        activity.finish();
      }
    }
  }


}
