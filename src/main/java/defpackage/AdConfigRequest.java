/*
 * Downloads an ad configuration with Volley and spreads it over shared static state. Volley first
 * calls parseNetworkResponse, which decodes the body into a string and builds a cache entry from
 * the Date, Cache-Control, Expires, Last-Modified and ETag headers, and then hands that string to
 * deliverResponse. deliverResponse parses the JSON and writes the show flag and ad unit ids to
 * AppController.pref, app records to AppController.appList, ad id records to
 * AppController.adappData and the first hotlink package to AllAdsKeyPlace.giftPakageName. The
 * listener is cast to AdConfigTarget, and its owner fields serve as scratch space while each
 * record is copied.
 */
package defpackage;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AdAppData;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppController;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppData;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request whose body is parsed as ad config JSON. parseNetworkResponse derives the cache entry from
 * the HTTP headers, and deliverResponse applies the parsed values.
 */
public class AdConfigRequest extends Request<String> {
    /**
     * Guards reads of listener, so deliverResponse takes a single reference.
     */
    public final Object lock = new Object();
    /**
     * Must be an AdConfigTarget, since deliverResponse casts it; when null, a delivered response
     * is dropped without parsing.
     */
    public Response.Listener<String> listener;

    /**
     * The error listener goes to Volley's Request for failed requests; only the success listener
     * is kept here.
     */
    public AdConfigRequest(int method, String url,
                           Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    // Parses the ad config JSON into the listener's owner, AppController and the preferences.
    @Override
    public void deliverResponse(String response) {
        Response.Listener<String> listener;
        synchronized (this.lock) {
            listener = this.listener;
        }

        // A null listener skips all parsing, so no preference or list is touched.
        if (listener != null) {
            // A listener of any other type throws ClassCastException here, which the JSONException
            // handler below does not catch.
            AdConfigTarget ct = (AdConfigTarget) listener;
            try {
                // From here on, each missing key or mistyped value throws JSONException and stops
                // the remaining steps, but values already written stay in place.
                JSONObject jsonObject = new JSONObject(response);
                // Saved before the arrays are read, so a response lacking Cross_platform_data
                // still updates the show flag.
                String myValue = jsonObject.getString("ads_show_flag");
                AppController.pref.setonoff(myValue);


                // All three arrays are fetched before any loop runs; for example, if
                // Accountwise_App is absent, the exception comes here and appList gets none of the
                // cross-platform or hotlink entries.
                JSONArray jsonArray = jsonObject.getJSONArray("Cross_platform_data");
                JSONArray jsonArrayhotlinks = jsonObject.getJSONArray("All_hotlink");
                JSONArray jsonArrayaccountwise = jsonObject.getJSONArray("Accountwise_App");

                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each field is read into ct.owner first and then copied into a new AppData,
                    // so after the loops owner holds only the last record read.
                    JSONObject person = jsonArray.getJSONObject(i);

                    ct.owner.appName = person.getString("AppName");
                    ct.owner.packageName = person.getString("PackageName");
                    ct.owner.aId = person.getString("AId");
                    ct.owner.daId = person.getString("DAId");
                    ct.owner.downloads = person.getString("Downloads");
                    ct.owner.views = person.getString("Views");
                    ct.owner.promoBanner = person.getString("PromoBanner");
                    ct.owner.logo = person.getString("Logo");
                    ct.owner.shortDiscription = person.getString("ShortDiscription");
                    ct.owner.primaryLogos = person.getString("PrimaryLogos");
                    ct.owner.ssbanner = person.getString("ssbanner");
                    ct.owner.icon = person.getString("Icon");
                    ct.owner.tId = person.getString("TId");


                    // A fresh AppData per record keeps list entries from sharing one object.
                    AppData appData2 = new AppData();
                    appData2.setAppName(ct.owner.appName);
                    appData2.setPackageName(ct.owner.packageName);
                    appData2.setAId(ct.owner.aId);
                    appData2.setDAId(ct.owner.daId);
                    appData2.setDownloads(ct.owner.downloads);
                    appData2.setViews(ct.owner.views);
                    appData2.setPromoBanner(ct.owner.promoBanner);
                    appData2.setLogo(ct.owner.logo);
                    appData2.setPrimaryLogos(ct.owner.primaryLogos);
                    appData2.setSsbanner(ct.owner.ssbanner);
                    appData2.setIcon(ct.owner.icon);
                    appData2.setShortDiscription(ct.owner.shortDiscription);
                    appData2.setTId(ct.owner.tId);
                    // appList is appended to and never cleared here, so a second delivery adds a
                    // second set of entries after the first.
                    AppController.appList.add(appData2);
                }

                // Hotlink records follow the cross-platform records in appList, in server order.
                for (int i = 0; i < jsonArrayhotlinks.length(); i++) {
                    JSONObject person = jsonArrayhotlinks.getJSONObject(i);
                    // the first hotlink is the gift app
                    if (i == 0) {
                        // Only index 0 sets the gift package; an empty All_hotlink array leaves
                        // giftPakageName as it was.
                        AllAdsKeyPlace.giftPakageName = person.getString("PackageName");
                    }
                    ct.owner.appName = person.getString("AppName");
                    ct.owner.packageName = person.getString("PackageName");
                    ct.owner.aId = person.getString("AId");
                    ct.owner.daId = person.getString("DAId");
                    ct.owner.downloads = person.getString("Downloads");
                    ct.owner.views = person.getString("Views");
                    ct.owner.promoBanner = person.getString("PromoBanner");
                    ct.owner.logo = person.getString("Logo");
                    ct.owner.shortDiscription = person.getString("ShortDiscription");
                    ct.owner.primaryLogos = person.getString("PrimaryLogos");
                    ct.owner.ssbanner = person.getString("ssbanner");
                    ct.owner.icon = person.getString("Icon");
                    ct.owner.tId = person.getString("TId");


                    AppData appData2 = new AppData();
                    appData2.setAppName(ct.owner.appName);
                    appData2.setPackageName(ct.owner.packageName);
                    appData2.setAId(ct.owner.aId);
                    appData2.setDAId(ct.owner.daId);
                    appData2.setDownloads(ct.owner.downloads);
                    appData2.setViews(ct.owner.views);
                    appData2.setPromoBanner(ct.owner.promoBanner);
                    appData2.setLogo(ct.owner.logo);
                    appData2.setPrimaryLogos(ct.owner.primaryLogos);
                    appData2.setSsbanner(ct.owner.ssbanner);
                    appData2.setIcon(ct.owner.icon);
                    appData2.setShortDiscription(ct.owner.shortDiscription);
                    appData2.setTId(ct.owner.tId);
                    AppController.appList.add(appData2);


                }

                // Account-wise records go to a local list first so they can be shuffled as one
                // group without reordering the entries already in appList.
                List<AppData> tenAppsList = new ArrayList<AppData>();
                for (int i = 0; i < jsonArrayaccountwise.length(); i++) {
                    JSONObject person = jsonArrayaccountwise.getJSONObject(i);

                    ct.owner.appName = person.getString("AppName");
                    ct.owner.packageName = person.getString("PackageName");
                    ct.owner.aId = person.getString("AId");
                    ct.owner.daId = person.getString("DAId");
                    ct.owner.downloads = person.getString("Downloads");
                    ct.owner.views = person.getString("Views");
                    ct.owner.promoBanner = person.getString("PromoBanner");
                    ct.owner.logo = person.getString("Logo");
                    ct.owner.shortDiscription = person.getString("ShortDiscription");
                    ct.owner.primaryLogos = person.getString("PrimaryLogos");
                    ct.owner.ssbanner = person.getString("ssbanner");
                    ct.owner.icon = person.getString("Icon");
                    ct.owner.tId = person.getString("TId");


                    AppData appData2 = new AppData();
                    appData2.setAppName(ct.owner.appName);
                    appData2.setPackageName(ct.owner.packageName);
                    appData2.setAId(ct.owner.aId);
                    appData2.setDAId(ct.owner.daId);
                    appData2.setDownloads(ct.owner.downloads);
                    appData2.setViews(ct.owner.views);
                    appData2.setPromoBanner(ct.owner.promoBanner);
                    appData2.setLogo(ct.owner.logo);
                    appData2.setPrimaryLogos(ct.owner.primaryLogos);
                    appData2.setSsbanner(ct.owner.ssbanner);
                    appData2.setIcon(ct.owner.icon);
                    appData2.setShortDiscription(ct.owner.shortDiscription);
                    appData2.setTId(ct.owner.tId);
                    tenAppsList.add(appData2);
                }

                // Example: cross-platform A, B, hotlink H and account-wise X, Y, Z leave appList
                // ending in A, B, H followed by X, Y, Z in a random order such as Z, X, Y.
                Collections.shuffle(tenAppsList);
                AppController.appList.addAll(tenAppsList);

                // The bound is the number of top-level keys in the response, and each pass reads
                // the same json_data object.
                for (int i = 0; i < jsonObject.length(); i++) {
                    JSONObject person = jsonObject.getJSONObject("json_data");

                    AdAppData adAppData = new AdAppData();
                    // Key names must match exactly, including the spaces in keys such as AM APP ID
                    // and FB Reward Video.
                    adAppData.setAM_FB_Priority(person.getString("AM_FB_Priority"));
                    adAppData.setSTARTAPP(person.getString("STARTAPP"));
                    adAppData.setAM_APP_ID(person.getString("AM APP ID"));
                    adAppData.setAM_INTERSTITIAL(person.getString("AM INTERSTITIAL"));
                    adAppData.setAM_NATIVE(person.getString("AM NATIVE"));
                    adAppData.setAM_RECTANGLE(person.getString("AM RECTANGLE"));
                    adAppData.setFB_AppID(person.getString("FB AppID"));
                    adAppData.setFB_INTERSTITIAL(person.getString("FB INTERSTITIAL"));
                    adAppData.setFB_NATIVE_BANNER(person.getString("FB NATIVE BANNER"));
                    adAppData.setFB_NATIVE(person.getString("FB NATIVE"));
                    adAppData.setFB_Reward_Video(person.getString("FB Reward Video"));
                    // Each record is appended to adappData, then its values go through owner into
                    // the preferences, so a later pass overwrites the stored preference values.
                    AppController.adappData.add(adAppData);


                    ct.owner.AM_FB_Priority = adAppData.getAM_FB_Priority();
                    ct.owner.AM_APP_ID = adAppData.getAM_APP_ID();
                    ct.owner.AM_INTERSTITIAL = adAppData.getAM_INTERSTITIAL();
                    ct.owner.AM_NATIVE = adAppData.getAM_NATIVE();
                    ct.owner.AM_RECTANGLE = adAppData.getAM_RECTANGLE();


                    ct.owner.FB_AppID = adAppData.getFB_AppID();
                    ct.owner.FB_INTERSTITIAL = adAppData.getFB_INTERSTITIAL();
                    ct.owner.FB_NATIVE_BANNER = adAppData.getFB_NATIVE_BANNER();
                    ct.owner.FB_NATIVE = adAppData.getFB_NATIVE();
                    ct.owner.FB_Reward_Video = adAppData.getFB_Reward_Video();
                    ct.owner.STARTAPP = adAppData.getSTARTAPP();

                    // The AdMob banner unit is the rectangle unit of json_data.
                    AppController.pref.setAd_Priority(ct.owner.AM_FB_Priority);
                    AppController.pref.setAm_app_id(ct.owner.AM_APP_ID);
                    AppController.pref.setAm_inter(ct.owner.AM_INTERSTITIAL);
                    AppController.pref.setAm_Banner(ct.owner.AM_RECTANGLE);
                    AppController.pref.setAm_native(ct.owner.AM_NATIVE);
                    AppController.pref.setFb_App_id(ct.owner.FB_AppID);
                    AppController.pref.setFb_inter(ct.owner.FB_INTERSTITIAL);
                    // The FB banner preference takes the FB NATIVE BANNER unit, in the same way
                    // the AM banner takes the rectangle unit.
                    AppController.pref.setFb_Banner(ct.owner.FB_NATIVE_BANNER);
                    AppController.pref.setFb_Native(ct.owner.FB_NATIVE);
                    AppController.pref.setFb_Reward_Video(ct.owner.FB_Reward_Video);
                    AppController.pref.setStartAppId(ct.owner.STARTAPP);


                }

            } catch (JSONException e) {

                // Parse failures are only printed; the error listener is not called and whatever
                // was written before the failure is kept.
                e.printStackTrace();
            }
        }

    }

    /**
     * Decodes the body with the charset named in Content-Type, falling back to Volley's default
     * charset when none is named, and pairs the text with a cache entry built from the response
     * headers.
     */
    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;

        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

        } catch (UnsupportedEncodingException e) {
            // A charset name the platform doesn't support falls back to the platform default
            // charset.
            parsed = new String(response.data);
        }
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        // Zero marks an absent or unparsed value; a response with neither Cache-Control nor a
        // usable Date and Expires pair keeps softTtl and ttl at 0, so the entry is already expired
        // when stored.
        long serverDate = 0;
        long serverExpires = 0;
        long lastModified = 0;
        long softExpire = 0;
        long finalExpire = 0;
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;

        String serverEtag = null;
        String headerValue;

        // parseDateAsEpoch gives milliseconds since the epoch; a Date that can't be parsed yields
        // 0, which the Expires check below treats as absent.
        headerValue = headers.get("Date");
        if (headerValue != null) {
            serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
        }

        headerValue = headers.get("Cache-Control");
        if (headerValue != null) {
            hasCacheControl = true;
            // Directives are split on commas and trimmed, so public, max-age=60 yields the token
            // max-age=60.
            String[] tokens = headerValue.split(",", 0);
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    // not cacheable: deliver without a cache entry
                    return Response.success(parsed, null);
                } else if (token.startsWith("max-age=")) {
                    try {
                        // 8 is the length of max-age=, so the digits after it are parsed as
                        // seconds; a malformed number is ignored and leaves maxAge unchanged.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        // 23 is the length of stale-while-revalidate=; a malformed value is
                        // ignored like max-age.
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception e) {
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    // Either directive removes the stale window below, making ttl equal softTtl.
                    mustRevalidate = true;
                }
            }
        }

        headerValue = headers.get("Expires");
        if (headerValue != null) {
            serverExpires = HttpHeaderParser.parseDateAsEpoch(headerValue);
        }

        headerValue = headers.get("Last-Modified");
        if (headerValue != null) {
            lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
        }

        // Null when the server sends no ETag.
        serverEtag = headers.get("ETag");

        // Cache-Control takes precedence over an Expires header, even if both exist and Expires
        // is more restrictive.
        if (hasCacheControl) {
            // Example: at now = 1,000,000 ms with max-age=60, stale-while-revalidate=30, softTtl
            // is 1,060,000 and ttl 1,090,000; adding must-revalidate makes ttl 1,060,000.
            // Cache-Control without max-age gives softTtl equal to now.
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate
                    ? softExpire
                    : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            // Without Cache-Control, Expires relative to Date sets both expiry times.
            softExpire = now + (serverExpires - serverDate);
            // Example: Date at T and Expires at T plus 5 minutes add 300,000 ms to the local
            // clock, so a device clock set differently from the server's does not shift the
            // lifetime; Expires before Date leaves both times 0.
            finalExpire = softExpire;
        }

        // The entry holds the raw bytes, not the decoded string, so a cache hit goes through this
        // decoding again.
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = serverEtag;
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = headers;
        entry.allResponseHeaders = response.allHeaders;
        return Response.success(parsed, entry);
    }
}
