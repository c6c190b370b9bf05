/*
 * Gson data holder for one entry of the "Cross_platform_data" array. Each JSON key maps to a
 * private String field through SerializedName, with plain getters and setters. A key missing from
 * the JSON leaves its field null, so any getter may return null.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import com.google.gson.annotations.SerializedName;

public class CrossPlatformDatum {

    /**
     * Gson matches these names exactly and with case. Values such as "ShortDiscription" and the
     * lowercase "ssbanner" must stay as the JSON sends them, even where they differ from the field
     * names.
     */
    @SerializedName(value = "AId")
    private String aId;
    @SerializedName(value = "AppName")
    private String appName;
    @SerializedName(value = "DAId")
    private String dAId;
    /**
     * Downloads and Views are Strings, so a JSON number such as 1200 is read as the text "1200".
     * Callers must parse these values before doing any arithmetic.
     */
    @SerializedName(value = "Downloads")
    private String downloads;
    @SerializedName(value = "Icon")
    private String icon;
    @SerializedName(value = "Logo")
    private String logo;
    @SerializedName(value = "PackageName")
    private String packageName;
    @SerializedName(value = "PrimaryLogos")
    private String primaryLogos;
    @SerializedName(value = "PromoBanner")
    private String promoBanner;
    @SerializedName(value = "ShortDiscription")
    private String shortDiscription;
    @SerializedName(value = "ssbanner")
    private String ssbanner;
    @SerializedName(value = "TId")
    private String tId;
    @SerializedName(value = "Views")
    private String views;

    /**
     * The accessors read and write the raw fields with no defaults and no conversion.
     */
    public String getAId() {
        return aId;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDAId() {
        return dAId;
    }

    public void setDAId(String dAId) {
        this.dAId = dAId;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPrimaryLogos() {
        return primaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

}
