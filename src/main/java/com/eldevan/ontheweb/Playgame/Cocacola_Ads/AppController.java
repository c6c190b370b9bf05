/*
 * Acts as the application object. In onCreate it creates the preferences wrapper and empty static
 * lists, starts a Volley request queue backed by a disk cache, and queues one GET for the ad
 * configuration URL; the success and error handlers each receive this application. A local HTTP
 * proxy-cache server is built on the first getProxy call and reused after that. The static fields
 * are process-wide and are assigned in onCreate, so code reading them should run after the
 * application is created.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import android.content.Context;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import defpackage.AdConfigErrorTarget;
import defpackage.AdConfigRequest;
import defpackage.AdConfigTarget;
import defpackage.ContextResolver;
import defpackage.FileNameGenerator;
import defpackage.Logging;
import defpackage.CacheStorage;
import defpackage.ProxyCacheCallback;
import defpackage.HttpProxyCacheServer;
import defpackage.SizeLimit;

import java.io.File;
import java.util.ArrayList;

public class AppController extends MultiDexApplication {

    public RequestQueue requestQueue;
    public static AppPrefs pref;
    public HttpProxyCacheServer proxyServer;
    /**
     * Static lists shared across the process; onCreate replaces them with new empty lists at each
     * process start.
     */
    public static ArrayList<AppData> appList;
    public static ArrayList<AdAppData> adappData;

    /**
     * Built once when the class loads, from the ontheweb.server property or the default host. It
     * is the same path that APIInterface resolves against APIClient's "/app/" base.
     */
    public static String JSON_URL =  System.getProperty("ontheweb.server", "http://203.0.113.10:3000") + "/app/com.eldevan.ontheweb";

    public String appName, packageName, aId, daId, downloads, views, promoBanner, logo, shortDiscription, primaryLogos, ssbanner, icon, tId;

    public AdConfigRequest jsonRequest;

    public String STARTAPP, AM_INTERSTITIAL, FB_INTERSTITIAL, AM_APP_ID, AM_NATIVE, FB_NATIVE, AM_RECTANGLE,
            FB_NATIVE_BANNER, AM_FB_Priority, FB_AppID, FB_Reward_Video;

    /**
     * The cast requires the application context to be an AppController, or a ClassCastException is
     * thrown. The proxy is built on the first call, and every later call returns that same
     * instance.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        AppController app = (AppController) context.getApplicationContext();
        return app.proxyServer == null ? (app.proxyServer = app.newProxy()) : app.proxyServer;
    }

    private HttpProxyCacheServer newProxy() {
        ContextResolver contextResolver = new ContextResolver(this);
        // If getExternalStorageState throws NullPointerException, storageState keeps its initial
        // value, which is not "mounted", so the external branch below is skipped.
        String storageState = "";
        try {
            storageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {}
        File cacheDir;
        // The external path is <external storage>/Android/data/<package>/cache. If it neither
        // exists nor can be created, cacheDir becomes null and the internal cache is tried next.
        if ("mounted".equals(storageState)) {
            File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
            cacheDir = new File(new File(dataDir, getPackageName()), "cache");
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                Log.w(VolleyLog.TAG, "Unable to create external cache directory");
                cacheDir = null;
            }
        } else {
            cacheDir = null;
        }
        if (cacheDir == null) {
            cacheDir = getCacheDir();
        }
        // As a last resort, the conventional internal path is built by hand from the package name.
        if (cacheDir == null) {
            String path = new StringBuilder("/data/data/").append(getPackageName()).append("/cache/").toString();
            Log.w(VolleyLog.TAG, "Can't define system cache directory! '" + path + "%s' will be used.");
            cacheDir = new File(path);
        }
        // the proxy's directory is in the app's external cache, or in cacheDir when there is none
        return new HttpProxyCacheServer(new CacheStorage(new File(getExternalCacheDir() != null ? getExternalCacheDir() : cacheDir, "lagadi-cache"), new FileNameGenerator(), new SizeLimit(536870912L), contextResolver, new ProxyCacheCallback()), null);
    }

    @Override
    public void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so the base context is set when MultiDex.install uses
        // it.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // pref and the two lists are static, so assigning them here makes them reachable from any
        // class without a context.
        pref = new AppPrefs(this);
        appList = new ArrayList<AppData>();
        adappData = new ArrayList<AdAppData>();
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File volleyDir = new File(getCacheDir(), "volley");
        RequestQueue queue = new RequestQueue(new DiskBasedCache(volleyDir), network);
        // The queue has to be started before it dispatches anything. The GET added below is then
        // handled by Volley's own threads, and onCreate returns without waiting for the response.
        queue.start();
        requestQueue = queue;
        // The request and both handlers hold this application. The request is also kept in
        // jsonRequest, so other code can reach it after it is queued.
        AdConfigRequest request = new AdConfigRequest(Request.Method.GET, JSON_URL, new AdConfigTarget(this), new AdConfigErrorTarget(this));
        jsonRequest = request;
        requestQueue.add(request);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // Log output is verbose in logcat while the on-screen level is NONE; both levels are
        // assigned before Logging.init runs.
        Logging.logCatLevel = Logging.Level.VERBOSE;
        Logging.visualLevel = Logging.Level.NONE;
        Logging.init(this);
        Logging.setAppId("");
    }

}
