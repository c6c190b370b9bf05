/*
 * Keeps ad settings in one private SharedPreferences file, with one getter and setter per key.
 * Each setter writes through the single editor made in the constructor and commits at once, so the
 * value is on disk before the call returns. Each getter reads straight from the file and returns
 * an empty string for a key that was never set. Callers that read at startup must therefore treat
 * "" as not configured yet.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    /**
     * Both are created once per AppPrefs object, and every setter below reuses this one editor.
     */
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    /**
     * The constructor passes the literal "USER PREFS" rather than this field, so editing this
     * field alone does not move the file.
     */
    public String USER_PREFS = "USER PREFS";

    /**
     * Each String below is a storage key, not a value. Renaming one leaves data saved under the
     * old key unreachable.
     */
    public String Ad_Priority = "Ad_Priority";
    public String Fb_Banner = "Fb_Banner";
    public String Fb_inter = "Fb_inter";
    public String Fb_Native = "Fb_Native";
    public String Fb_Reward_Video = "Fb_Reward_Video";
    public String Fb_App_id = "Fb_App_id";
    public String Am_Banner = "Am_Banner";
    public String Am_inter = "Am_inter";
    public String Am_native = "Am_native";
    public String Am_app_id = "Am_app_id";
    public String StartAppId = "StartAppId";
    /**
     * The stored key is the text "password", not the field name; getonoff and setonoff both use
     * it.
     */
    public String onoffAd = "password";

    public AppPrefs(Context context) {
        appSharedPref = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    public String getAd_Priority() {
        return appSharedPref.getString(Ad_Priority, "");
    }

    public void setAd_Priority(String Ad_Priority) {
        // commit() blocks the calling thread until the write is done, unlike apply().
        prefEditor.putString(this.Ad_Priority, Ad_Priority).commit();
    }

    public String getFb_Banner() {
        return appSharedPref.getString(Fb_Banner, "");
    }

    public void setFb_Banner(String Fb_Banner) {
        prefEditor.putString(this.Fb_Banner, Fb_Banner).commit();
    }


    public String getFb_inter() {
        return appSharedPref.getString(Fb_inter, "");
    }

    public void setFb_inter(String Fb_inter) {
        prefEditor.putString(this.Fb_inter, Fb_inter).commit();
    }

    public String getFb_Native() {
        return appSharedPref.getString(Fb_Native, "");
    }

    public void setFb_Native(String Fb_Native) {
        prefEditor.putString(this.Fb_Native, Fb_Native).commit();
    }

    public String getFb_Reward_Video() {
        return appSharedPref.getString(Fb_Reward_Video, "");
    }

    public void setFb_Reward_Video(String Fb_Reward_Video) {
        prefEditor.putString(this.Fb_Reward_Video, Fb_Reward_Video).commit();
    }

    public String getFb_App_id() {
        return appSharedPref.getString(Fb_App_id, "");
    }

    public void setFb_App_id(String Fb_App_id) {
        prefEditor.putString(this.Fb_App_id, Fb_App_id).commit();
    }

    public String getAm_Banner() {
        return appSharedPref.getString(Am_Banner, "");
    }

    public void setAm_Banner(String Am_Banner) {
        prefEditor.putString(this.Am_Banner, Am_Banner).commit();
    }

    public String getAm_inter() {
        return appSharedPref.getString(Am_inter, "");
    }

    public void setAm_inter(String Am_inter) {
        prefEditor.putString(this.Am_inter, Am_inter).commit();
    }

    public String getAm_native() {
        return appSharedPref.getString(Am_native, "");
    }

    public void setAm_native(String Am_native) {
        prefEditor.putString(this.Am_native, Am_native).commit();
    }


    public String getAm_app_id() {
        return appSharedPref.getString(Am_app_id, "");
    }

    public void setAm_app_id(String Am_app_id) {
        prefEditor.putString(this.Am_app_id, Am_app_id).commit();
    }

    public String getStartAppId() {
        return appSharedPref.getString(StartAppId, "");
    }

    public void setStartAppId(String StartAppId) {
        prefEditor.putString(this.StartAppId, StartAppId).commit();
    }

    /**
     * Like every getter here, this returns "" when nothing was stored.
     */
    public String getonoff() {
        return appSharedPref.getString(onoffAd, "");
    }

    public void setonoff(String onoffAd) {
        prefEditor.putString(this.onoffAd, onoffAd).commit();
    }

}
