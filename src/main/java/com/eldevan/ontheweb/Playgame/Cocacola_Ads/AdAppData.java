/*
 * Carries a flat set of string settings, one per public field, each with a getter and setter that
 * read or write the field directly. Because the fields are public, code can skip the accessors,
 * and both paths see the same value. With no @SerializedName annotations, Gson would map JSON keys
 * to these exact field names, case included. AppController keeps a static list typed to this
 * class.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

public class AdAppData {
    /**
     * All sixteen settings are Strings, even ones that read like flags, counts or versions, such
     * as Force_download, CNT_INTERSTITIAL and App_version. Callers therefore compare or parse
     * text, and an unset field is null.
     */
    public String Force_download, App_version,AM_APP_ID,AM_NATIVE,AM_FB_Priority,AM_RECTANGLE,AM_INTERSTITIAL,NATIVE_RECTANGLE_Priority,
          FB_INTERSTITIAL , FB_NATIVE , FB_NATIVE_BANNER ,FB_AppID ,CNT_INTERSTITIAL , FB_Reward_Video , STARTAPP , STARTAPP_ON_OFF;


    public String getForce_download() {
        return Force_download;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment still reaches the
     * field without this.
     */
    public void setForce_download(String force_download) {
        Force_download = force_download;
    }

    public String getApp_version() {
        return App_version;
    }

    public void setApp_version(String app_version) {
        App_version = app_version;
    }

    public String getAM_APP_ID() {
        return AM_APP_ID;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required. Without it the
     * parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setAM_APP_ID(String AM_APP_ID) {
        this.AM_APP_ID = AM_APP_ID;
    }

    public String getAM_NATIVE() {
        return AM_NATIVE;
    }

    public void setAM_NATIVE(String AM_NATIVE) {
        this.AM_NATIVE = AM_NATIVE;
    }

    /**
     * AM_FB_Priority is free text, and nothing here checks which values are allowed.
     */
    public String getAM_FB_Priority() {
        return AM_FB_Priority;
    }

    public void setAM_FB_Priority(String AM_FB_Priority) {
        this.AM_FB_Priority = AM_FB_Priority;
    }

    public String getAM_RECTANGLE() {
        return AM_RECTANGLE;
    }

    public void setAM_RECTANGLE(String AM_RECTANGLE) {
        this.AM_RECTANGLE = AM_RECTANGLE;
    }

    public String getAM_INTERSTITIAL() {
        return AM_INTERSTITIAL;
    }

    public void setAM_INTERSTITIAL(String AM_INTERSTITIAL) {
        this.AM_INTERSTITIAL = AM_INTERSTITIAL;
    }

    public String getNATIVE_RECTANGLE_Priority() {
        return NATIVE_RECTANGLE_Priority;
    }

    public void setNATIVE_RECTANGLE_Priority(String NATIVE_RECTANGLE_Priority) {
        this.NATIVE_RECTANGLE_Priority = NATIVE_RECTANGLE_Priority;
    }

    public String getFB_INTERSTITIAL() {
        return FB_INTERSTITIAL;
    }

    public void setFB_INTERSTITIAL(String FB_INTERSTITIAL) {
        this.FB_INTERSTITIAL = FB_INTERSTITIAL;
    }

    public String getFB_NATIVE() {
        return FB_NATIVE;
    }

    public void setFB_NATIVE(String FB_NATIVE) {
        this.FB_NATIVE = FB_NATIVE;
    }

    public String getFB_NATIVE_BANNER() {
        return FB_NATIVE_BANNER;
    }

    public void setFB_NATIVE_BANNER(String FB_NATIVE_BANNER) {
        this.FB_NATIVE_BANNER = FB_NATIVE_BANNER;
    }

    public String getFB_AppID() {
        return FB_AppID;
    }

    public void setFB_AppID(String FB_AppID) {
        this.FB_AppID = FB_AppID;
    }

    /**
     * CNT_INTERSTITIAL is stored as a String, so a caller needing a count must parse it and handle
     * null or bad input.
     */
    public String getCNT_INTERSTITIAL() {
        return CNT_INTERSTITIAL;
    }

    public void setCNT_INTERSTITIAL(String CNT_INTERSTITIAL) {
        this.CNT_INTERSTITIAL = CNT_INTERSTITIAL;
    }

    public String getFB_Reward_Video() {
        return FB_Reward_Video;
    }

    public void setFB_Reward_Video(String FB_Reward_Video) {
        this.FB_Reward_Video = FB_Reward_Video;
    }

    public String getSTARTAPP() {
        return STARTAPP;
    }

    public void setSTARTAPP(String STARTAPP) {
        this.STARTAPP = STARTAPP;
    }

    /**
     * STARTAPP and STARTAPP_ON_OFF are independent fields, so setting one leaves the other as it
     * was.
     */
    public String getSTARTAPP_ON_OFF() {
        return STARTAPP_ON_OFF;
    }

    public void setSTARTAPP_ON_OFF(String STARTAPP_ON_OFF) {
        this.STARTAPP_ON_OFF = STARTAPP_ON_OFF;
    }
}
