/*
 * Wraps one private SharedPreferences file for ad settings. Each setter writes one String under a
 * key held in an instance field and commits it, and the matching getter reads it back. Getters
 * return an empty string for a key never written, except getAM_AppID, which returns a fixed
 * default ID. The key names are public, non-final fields, so reassigning one on an instance points
 * that instance's later reads and writes at a different key.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrence {

    /**
     * The file name contains a space. Any other code opening these preferences must use this exact
     * string, or it gets a separate, empty file.
     */
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    /**
     * This key holds whatever status string setStartAppAds is given; nothing here checks the
     * value.
     */
    public String StartAppAds = "StartAppAds";

    public String FB_AppID = "FB_AppID";
    /**
     * These key strings keep the spelling "INTERTITIAL". Renaming them would orphan values already
     * stored under the old key.
     */
    public String FB_INTERTITIAL = "FB_INTERTITIAL";
    public String FB_Rewarded_Video = "FB_Rewarded_Video";
    public String FB_NATIVE_BIG_HOME = "FB_NATIVE_BIG_HOME";
    public String FB_BANNER_HOME = "FB_BANNER_HOME";
    public String FB_RECT_BIG_HOME = "FB_RECT_BIG_HOME";
    /**
     * The field name differs from the stored key, so this value lives under "ads_show_flag", not
     * "Ads_On_Off".
     */
    public String Ads_On_Off = "ads_show_flag";
    public String FB_Native_Banner_HOME = "FB_Native_Banner_HOME";


    /**
     * The AM_ keys below sit in the same file as the FB_ keys above, so their stored names must
     * stay distinct.
     */
    public String AM_AppID = "AM_AppID";
    public String AM_BETA = "AM_BETA";
    public String AM_INTERTITIAL = "AM_INTERTITIAL";
    public String AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME";
    public String AM_RECT_BIG_HOME = "AM_RECT_BIG_HOME";
    public String AM_Adaptive_Banner = "AM_Adaptive_Banner";
    public String AM_Rewarded_Video = "AM_Rewarded_Video";
    public String AM_FB_Priority = "AM_FB_Priority";



    public AppPrefrence(Context context) {
        // MODE_PRIVATE limits the file to this app. The single editor obtained here is shared by
        // every setter in this instance.
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Activity.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();
    }


    public void setAds_On_Off(String ads_On_Off) {
        // commit() writes to disk synchronously on the calling thread before returning, and its
        // success flag is not used here.
        prefEditor.putString(Ads_On_Off, ads_On_Off).commit();
    }

    public String getAds_On_Off() {
        return appSharedPref.getString(Ads_On_Off, "");
    }


    public void setFB_Native_Banner_HOME(String fbNativeBannerHome) {
        prefEditor.putString(FB_Native_Banner_HOME, fbNativeBannerHome).commit();
    }

    public String getFB_Native_Banner_HOME() {
        return appSharedPref.getString(FB_Native_Banner_HOME, "");
    }

    /**
     * The priority value is stored as free text, so callers must agree on its format when reading
     * it back.
     */
    public void setAM_FB_Priority(String FB_Priority) {
        prefEditor.putString(AM_FB_Priority, FB_Priority).commit();
    }

    public String getAM_FB_Priority() {
        return appSharedPref.getString(AM_FB_Priority, "");
    }


    public void setAM_NATIVE_BIG_HOME(String AM_nativebighome) {
        prefEditor.putString(AM_NATIVE_BIG_HOME, AM_nativebighome).commit();
    }

    public String getAM_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM_NATIVE_BIG_HOME, "");
    }


    public void setAM_RECT_BIG_HOME(String AM_rectbighome) {
        prefEditor.putString(AM_RECT_BIG_HOME, AM_rectbighome).commit();
    }

    public String getAM_RECT_BIG_HOME() {
        return appSharedPref.getString(AM_RECT_BIG_HOME, "");
    }


    public void setAM_Adaptive_Banner(String adaptiveBanner) {
        prefEditor.putString(AM_Adaptive_Banner, adaptiveBanner).commit();
    }

    public String getAM_Adaptive_Banner() {
        return appSharedPref.getString(AM_Adaptive_Banner, "");
    }

    public void setAM_Rewarded_Video(String AM_RV) {
        prefEditor.putString(AM_Rewarded_Video, AM_RV).commit();
    }

    public String getAM_Rewarded_Video() {
        return appSharedPref.getString(AM_Rewarded_Video, "");
    }


    public void setAM_AppID(String am_appid) {
        prefEditor.putString(AM_AppID, am_appid).commit();
    }

    public String getAM_AppID() {
        // Unlike every other getter, an unset value returns this fixed ID instead of an empty
        // string.
        return appSharedPref.getString(AM_AppID, "ca-app-pub-3940256099942544~3347511713");
    }

    public void setAM_BETA(String am_beta) {
        prefEditor.putString(AM_BETA, am_beta).commit();
    }

    public String getAM_BETA() {
        // AM_BETA is stored and returned unchanged, with an empty string when unset.
        return appSharedPref.getString(AM_BETA, "");
    }


    public void setAM_INTERTITIAL(String am_int) {
        prefEditor.putString(AM_INTERTITIAL, am_int).commit();
    }

    public String getAM_INTERTITIAL() {
        return appSharedPref.getString(AM_INTERTITIAL, "");
    }


    /**
     * Every setter follows the same pattern: putString on the shared editor followed by an
     * immediate commit. A later call with the same key overwrites the earlier value.
     */
    public void setStartAppAds(String startAppStatus) {
        prefEditor.putString(StartAppAds, startAppStatus).commit();
    }

    public String getStartAppAds() {
        return appSharedPref.getString(StartAppAds, "");
    }


    public void setFB_AppID(String fb_appid) {
        prefEditor.putString(FB_AppID, fb_appid).commit();
    }

    public String getFB_AppID() {
        // Returns an empty string until setFB_AppID has been called at least once on this
        // preferences file.
        return appSharedPref.getString(FB_AppID, "");
    }


    public void setFB_BANNER_HOME(String fb_bannerhome) {
        prefEditor.putString(FB_BANNER_HOME, fb_bannerhome).commit();
    }

    public String getFB_BANNER_HOME() {
        return appSharedPref.getString(FB_BANNER_HOME, "");
    }

    public void setFB_RECT_BIG_HOME(String fb_rectbighome) {
        prefEditor.putString(FB_RECT_BIG_HOME, fb_rectbighome).commit();
    }

    public String getFB_RECT_BIG_HOME() {
        return appSharedPref.getString(FB_RECT_BIG_HOME, "");
    }

    public void setFB_INTERTITIAL(String fb_inter) {
        prefEditor.putString(FB_INTERTITIAL, fb_inter).commit();
    }

    public String getFB_INTERTITIAL() {
        return appSharedPref.getString(FB_INTERTITIAL, "");
    }


    public void setFB_Rewarded_Video(String fb_rewardvideo) {
        prefEditor.putString(FB_Rewarded_Video, fb_rewardvideo).commit();
    }

    public String getFB_Rewarded_Video() {
        return appSharedPref.getString(FB_Rewarded_Video, "");
    }


    /**
     * This is the last key pair and follows the same pattern: write with commit, and read with an
     * empty-string default.
     */
    public void setFB_NATIVE_BIG_HOME(String fb_nativebighome) {
        prefEditor.putString(FB_NATIVE_BIG_HOME, fb_nativebighome).commit();
    }

    public String getFB_NATIVE_BIG_HOME() {
        return appSharedPref.getString(FB_NATIVE_BIG_HOME, "");
    }


}
