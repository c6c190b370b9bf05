/*
 * Holds the same thirteen app attributes as AccWiseApp, but as public String fields with
 * capitalised names, each with a getter and setter. It has no annotations, so Gson would match
 * JSON keys only to these exact names. A lowercase "ssbanner" key, for example, would not fill
 * Ssbanner. AppController keeps a static list of this type.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

public class AppData {

    /**
     * The fields are public, so code can read them directly or through the accessors. Each one is
     * null until it is set.
     */
    public String AId, TId, DAId, AppName, Views, Downloads, Icon, PrimaryLogos,
            Logo, Ssbanner, PromoBanner, ShortDiscription, PackageName;

    public String getAId() {
        return AId;
    }

    public void setAId(String AId) {
        // The parameter has the field's name, so this. is needed or the assignment would leave the
        // field untouched.
        this.AId = AId;
    }

    public String getTId() {
        return TId;
    }

    public void setTId(String TId) {
        this.TId = TId;
    }

    public String getDAId() {
        return DAId;
    }

    public void setDAId(String DAId) {
        this.DAId = DAId;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    public String getViews() {
        return Views;
    }

    public void setViews(String Views) {
        this.Views = Views;
    }

    public String getDownloads() {
        return Downloads;
    }

    public void setDownloads(String Downloads) {
        this.Downloads = Downloads;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String Icon) {
        this.Icon = Icon;
    }

    public String getPrimaryLogos() {
        return PrimaryLogos;
    }

    public void setPrimaryLogos(String PrimaryLogos) {
        this.PrimaryLogos = PrimaryLogos;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String Logo) {
        this.Logo = Logo;
    }

    public String getSsbanner() {
        return Ssbanner;
    }

    public void setSsbanner(String Ssbanner) {
        this.Ssbanner = Ssbanner;
    }

    public String getPromoBanner() {
        return PromoBanner;
    }

    public void setPromoBanner(String PromoBanner) {
        this.PromoBanner = PromoBanner;
    }

    public String getShortDiscription() {
        return ShortDiscription;
    }

    public void setShortDiscription(String ShortDiscription) {
        this.ShortDiscription = ShortDiscription;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String PackageName) {
        this.PackageName = PackageName;
    }
}
