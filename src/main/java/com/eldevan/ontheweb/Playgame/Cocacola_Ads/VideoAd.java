package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import defpackage.JsonFieldName;

/**
 * One entry of the "video_ads" array: the video to play and the promoted app shown with it. Every
 * field is a String; VideoSkipTime, ReviewUser and Downloads are parsed as numbers by the caller.
 */
public class VideoAd {

    @JsonFieldName("VideoUrl")
    private String videoUrl;
    @JsonFieldName("VideoSkipTime")
    private String videoSkipTime;
    @JsonFieldName("VideoRatio")
    private String videoRatio;
    @JsonFieldName("AppName")
    private String appName;
    @JsonFieldName("AppLogo")
    private String appLogo;
    @JsonFieldName("AppRating")
    private String appRating;
    @JsonFieldName("ReviewUser")
    private String reviewUser;
    @JsonFieldName("Downloads")
    private String downloads;
    @JsonFieldName("AppDescription")
    private String appDescription;
    @JsonFieldName("AppDownloadLink")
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
