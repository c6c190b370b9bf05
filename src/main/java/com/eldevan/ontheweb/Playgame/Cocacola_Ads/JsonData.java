/*
 * Gson data holder for the "json_data" object, with settings grouped under AM and FB prefixed keys
 * and a few others, each mapped from a JSON key through SerializedName. Most keys contain spaces,
 * which only an explicit SerializedName can express. The annotation values must therefore match
 * the server's text exactly, character for character. Any field whose key the response lacks stays
 * null.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import com.google.gson.annotations.SerializedName;

public class JsonData {

    /**
     * Renaming a field is safe, but changing the text inside SerializedName changes which JSON key
     * binds to it.
     */
    @SerializedName(value = "AM ADAPTIVE BANNER")
    private String amAdaptiveBanner;
    @SerializedName(value = "AM APP ID")
    private String amAppId;
    @SerializedName(value = "AM BANNER")
    private String amBanner;
    @SerializedName(value = "AM BETA")
    private String amBeta;
    /**
     * This key uses underscores where its neighbours use spaces. Because matching is exact,
     * "AM_FB_Priority" and "AM FB Priority" are different keys.
     */
    @SerializedName(value = "AM_FB_Priority")
    private String amFbPriority;
    @SerializedName(value = "AM INTERSTITIAL")
    private String amInterstitial;
    @SerializedName(value = "AM NATIVE")
    private String amNative;
    @SerializedName(value = "AM RECTANGLE")
    private String amRectangle;
    /**
     * CF and CURL share names with the static strings in ComAds, but this class only holds them;
     * nothing here copies them there.
     */
    @SerializedName(value = "CF")
    private String cf;
    @SerializedName(value = "CURL")
    private String curl;
    @SerializedName(value = "FB ADAPTIVE BANNER")
    private String fbAdaptiveBanner;
    /**
     * "FB AppID" keeps its mixed case. Gson is case-sensitive, so "FB APPID" would not bind to
     * this field.
     */
    @SerializedName(value = "FB AppID")
    private String fbAppId;
    @SerializedName(value = "FB BANNER")
    private String fbBanner;
    @SerializedName(value = "FB INTERSTITIAL")
    private String fbInterstitial;
    @SerializedName(value = "FB NATIVE")
    private String fbNative;
    @SerializedName(value = "FB NATIVE BANNER")
    private String fbNativeBanner;
    @SerializedName(value = "FB RECTANGLE")
    private String fbRectangle;
    @SerializedName(value = "FB Reward Video")
    private String fbRewardVideo;
    /**
     * Fake_video and Video_cnt also use underscores and mixed case exactly as sent.
     */
    @SerializedName(value = "Fake_video")
    private String fakeVideo;
    @SerializedName(value = "STARTAPP")
    private String startApp;
    /**
     * This is an Integer rather than an int, so a missing key stays null instead of becoming 0. A
     * JSON number such as 3 binds directly, while a non-numeric value makes Gson throw while
     * parsing the whole response.
     */
    @SerializedName(value = "Video_cnt")
    private Integer videoCnt;


    /**
     * Getter and setter names copy the JSON keys in capitals, not the field names. They read and
     * write the fields unchanged.
     */
    public String getAMADAPTIVEBANNER() {
        return amAdaptiveBanner;
    }

    public void setAMADAPTIVEBANNER(String amAdaptiveBanner) {
        this.amAdaptiveBanner = amAdaptiveBanner;
    }

    public String getAMAPPID() {
        return amAppId;
    }

    public void setAMAPPID(String amAppId) {
        this.amAppId = amAppId;
    }

    public String getAMBANNER() {
        return amBanner;
    }

    public void setAMBANNER(String amBanner) {
        this.amBanner = amBanner;
    }

    public String getAMBETA() {
        return amBeta;
    }

    public void setAMBETA(String amBeta) {
        this.amBeta = amBeta;
    }

    public String getAMFBPriority() {
        return amFbPriority;
    }

    public void setAMFBPriority(String amFbPriority) {
        this.amFbPriority = amFbPriority;
    }

    public String getAMINTERSTITIAL() {
        return amInterstitial;
    }

    public void setAMINTERSTITIAL(String amInterstitial) {
        this.amInterstitial = amInterstitial;
    }

    public String getAMNATIVE() {
        return amNative;
    }

    public void setAMNATIVE(String amNative) {
        this.amNative = amNative;
    }

    public String getAMRECTANGLE() {
        return amRectangle;
    }

    public void setAMRECTANGLE(String amRectangle) {
        this.amRectangle = amRectangle;
    }

    public String getCF() {
        return cf;
    }

    public void setCF(String cf) {
        this.cf = cf;
    }

    public String getCURL() {
        return curl;
    }

    public void setCURL(String curl) {
        this.curl = curl;
    }

    public String getFBADAPTIVEBANNER() {
        return fbAdaptiveBanner;
    }

    public void setFBADAPTIVEBANNER(String fbAdaptiveBanner) {
        this.fbAdaptiveBanner = fbAdaptiveBanner;
    }

    public String getFBAppID() {
        return fbAppId;
    }

    public void setFBAppID(String fbAppId) {
        this.fbAppId = fbAppId;
    }

    public String getFBBANNER() {
        return fbBanner;
    }

    public void setFBBANNER(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public String getFBINTERSTITIAL() {
        return fbInterstitial;
    }

    public void setFBINTERSTITIAL(String fbInterstitial) {
        this.fbInterstitial = fbInterstitial;
    }

    public String getFBNATIVE() {
        return fbNative;
    }

    public void setFBNATIVE(String fbNative) {
        this.fbNative = fbNative;
    }

    public String getFBNATIVEBANNER() {
        return fbNativeBanner;
    }

    public void setFBNATIVEBANNER(String fbNativeBanner) {
        this.fbNativeBanner = fbNativeBanner;
    }

    public String getFBRECTANGLE() {
        return fbRectangle;
    }

    public void setFBRECTANGLE(String fbRectangle) {
        this.fbRectangle = fbRectangle;
    }

    public String getFBRewardVideo() {
        return fbRewardVideo;
    }

    public void setFBRewardVideo(String fbRewardVideo) {
        this.fbRewardVideo = fbRewardVideo;
    }

    public String getFakeVideo() {
        return fakeVideo;
    }

    public void setFakeVideo(String fakeVideo) {
        this.fakeVideo = fakeVideo;
    }

    public String getSTARTAPP() {
        return startApp;
    }

    public void setSTARTAPP(String startApp) {
        this.startApp = startApp;
    }

    /**
     * This may return null. Unboxing it, as in int n = getVideoCnt(), throws NullPointerException
     * when Video_cnt was absent.
     */
    public Integer getVideoCnt() {
        return videoCnt;
    }

    public void setVideoCnt(Integer videoCnt) {
        this.videoCnt = videoCnt;
    }

}
