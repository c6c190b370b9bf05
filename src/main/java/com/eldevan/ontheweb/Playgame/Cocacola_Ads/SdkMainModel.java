/*
 * Root Gson model of the ad response, holding the show flag, the JsonData object and four lists
 * named by their JSON keys. Each list starts as null and stays null when its key is missing, so
 * callers must check before iterating. A present but empty array gives an empty list instead.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SdkMainModel {
    /**
     * This is kept as a String, so a JSON true or 1 arrives as "true" or "1" and callers must
     * compare text.
     */
    @SerializedName(value = "ads_show_flag")
    private String adsShowFlag;
    @SerializedName(value = "json_data")
    private JsonData jsonData;
    @SerializedName(value = "Accountwise_App")
    private List<AccWiseApp> accountwiseApp = null;
    @SerializedName(value = "All_hotlink")
    private List<AllHotlink> allHotlink = null;
    @SerializedName(value = "Cross_platform_data")
    private List<CrossPlatformDatum> crossPlatformData = null;
    @SerializedName(value = "video_ads")
    private List<VideoAd> videoAds = null;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public void setAdsShowFlag(String adsShowFlag) {
        this.adsShowFlag = adsShowFlag;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public void setJsonData(JsonData jsonData) {
        this.jsonData = jsonData;
    }

    public List<AccWiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public void setAccountwiseApp(List<AccWiseApp> accountwiseApp) {
        this.accountwiseApp = accountwiseApp;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public void setAllHotlink(List<AllHotlink> allHotlink) {
        this.allHotlink = allHotlink;
    }

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public void setCrossPlatformData(List<CrossPlatformDatum> crossPlatformData) {
        this.crossPlatformData = crossPlatformData;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }

    public void setVideoAds(List<VideoAd> videoAds) {
        this.videoAds = videoAds;
    }
}
