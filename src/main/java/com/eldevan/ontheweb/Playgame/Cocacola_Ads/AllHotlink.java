/*
 * Mirrors AccWiseApp field for field as a separate type. Its thirteen private String fields are
 * filled by Gson from the keys named in @SerializedName and exposed through getters and setters.
 * Keeping two types lets each list of entries have its own class, but a change to one set of keys
 * must be repeated in the other. Missing keys leave fields null.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import com.google.gson.annotations.SerializedName;

public class AllHotlink
{
    /**
     * Gson matches these keys by exact case, so "AId", "TId" and "DAId" must match the JSON
     * spelling or the fields stay null.
     */
    @SerializedName("AId")
    private String aId;
    @SerializedName("TId")
    private String tId;
    @SerializedName("DAId")
    private String dAId;
    @SerializedName("AppName")
    private String appName;
    @SerializedName("Views")
    private String views;
    @SerializedName("Downloads")
    private String downloads;
    @SerializedName("Icon")
    private String icon;
    @SerializedName("PrimaryLogos")
    private String primaryLogos;
    @SerializedName("Logo")
    private String logo;
    /**
     * The key is lowercase "ssbanner", unlike the capitalised keys around it, and must stay that
     * way to be filled.
     */
    @SerializedName("ssbanner")
    private String ssbanner;
    @SerializedName("PromoBanner")
    private String promoBanner;
    /**
     * The misspelt key "ShortDiscription" is what the JSON is read against, so changing it would
     * leave the field null.
     */
    @SerializedName("ShortDiscription")
    private String shortDiscription;
    /**
     * Every field is a String, including Views and Downloads above, and any of them may be null
     * when absent.
     */
    @SerializedName("PackageName")
    private String packageName;

    public String getAId() {
        return aId;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public String getDAId() {
        return dAId;
    }

    public void setDAId(String dAId) {
        this.dAId = dAId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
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

    public String getPrimaryLogos() {
        return primaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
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

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
