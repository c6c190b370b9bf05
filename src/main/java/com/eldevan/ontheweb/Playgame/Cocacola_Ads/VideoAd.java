package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "video_ads" array: the video to play and the promoted app shown with it. Every
 * field is a String; VideoSkipTime, ReviewUser and Downloads are parsed as numbers by the caller.
 */
public class VideoAd {

    @SerializedName("VideoUrl")
    private String videoUrl;
    /**
     * The annotation strings must match the server's keys exactly; a Java field can be renamed
     * freely, but the string cannot.
     */
    @SerializedName("VideoSkipTime")
    private String videoSkipTime;
    @SerializedName("VideoRatio")
    private String videoRatio;
    @SerializedName("AppName")
    private String appName;
    @SerializedName("AppLogo")
    private String appLogo;
    @SerializedName("AppRating")
    private String appRating;
    @SerializedName("ReviewUser")
    private String reviewUser;
    @SerializedName("Downloads")
    private String downloads;
    @SerializedName("AppDescription")
    private String appDescription;
    @SerializedName("AppDownloadLink")
    private String appDownloadLink;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoSkipTime() {
        return videoSkipTime;
    }

    public String getVideoRatio() {
        return videoRatio;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppRating() {
        return appRating;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public String getDownloads() {
        return downloads;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppDownloadLink() {
        return appDownloadLink;
    }
}
