package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import android.content.Context;
import android.os.Environment;
import android.os.StrictMode;

import defpackage.AdConfigErrorTarget;
import defpackage.AdConfigRequest;
import defpackage.AdConfigTarget;
import defpackage.BasicNetwork;
import defpackage.CacheDispatcher;
import defpackage.ContextResolver;
import defpackage.DiskCache;
import defpackage.FileNameGenerator;
import defpackage.HttpStack;
import defpackage.Logging;
import defpackage.MultiDexApplication;
import defpackage.MultiDexHelper;
import defpackage.NetworkDispatcher;
import defpackage.CacheStorage;
import defpackage.ProxyCacheCallback;
import defpackage.HttpProxyCacheServer;
import defpackage.RequestQueue;
import defpackage.SizeLimit;
import defpackage.StringUtil;
import defpackage.VolleyLog;

import java.io.File;
import java.util.ArrayList;

public class AppController extends MultiDexApplication {

    public RequestQueue requestQueue;
    public static AppPrefs pref;
    public HttpProxyCacheServer proxyServer;
    public static ArrayList<AppData> appList;
    public static ArrayList<AdAppData> adappData;

    public static String JSON_URL =  System.getProperty("ontheweb.server", "http://203.0.113.10:3000") + "/app/com.eldevan.ontheweb";

    public String appName, packageName, aId, daId, downloads, views, promoBanner, logo, shortDiscription, primaryLogos, ssbanner, icon, tId;

    public AdConfigRequest jsonRequest;

    public String STARTAPP, AM_INTERSTITIAL, FB_INTERSTITIAL, AM_APP_ID, AM_NATIVE, FB_NATIVE, AM_RECTANGLE,
            FB_NATIVE_BANNER, AM_FB_Priority, FB_AppID, FB_Reward_Video;

    public static HttpProxyCacheServer getProxy(Context context) {
        AppController app = (AppController) context.getApplicationContext();
        return app.proxyServer == null ? (app.proxyServer = app.newProxy()) : app.proxyServer;
    }

    private HttpProxyCacheServer newProxy() {
        ContextResolver contextResolver = new ContextResolver(this);
        String storageState = "";
        try {
            storageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {}
        File cacheDir;
        if ("mounted".equals(storageState)) {
            File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
            cacheDir = new File(new File(dataDir, getPackageName()), "cache");
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                VolleyLog.logger.warn("Unable to create external cache directory");
                cacheDir = null;
            }
        } else {
            cacheDir = null;
        }
        if (cacheDir == null) {
            cacheDir = getCacheDir();
        }
        if (cacheDir == null) {
            String path = StringUtil.newBuilder("/data/data/").append(getPackageName()).append("/cache/").toString();
            VolleyLog.logger.warn("Can't define system cache directory! '" + path + "%s' will be used.");
            cacheDir = new File(path);
        }
        // default cache location; the proxy below uses its own directory instead, in the app's
        // external cache, or in cacheDir when there is none
        new File(cacheDir, "video-cache");
        return new HttpProxyCacheServer(new CacheStorage(new File(getExternalCacheDir() != null ? getExternalCacheDir() : cacheDir, "lagadi-cache"), new FileNameGenerator(), new SizeLimit(536870912L), contextResolver, new ProxyCacheCallback()), null);
    }

    @Override
    public void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        MultiDexHelper.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pref = new AppPrefs(this);
        appList = new ArrayList<AppData>();
        adappData = new ArrayList<AdAppData>();
        BasicNetwork network = new BasicNetwork(new HttpStack());
        File volleyDir = new File(getCacheDir(), "volley");
        RequestQueue queue = new RequestQueue(new DiskCache(volleyDir), network);
        // stop any running dispatchers before starting new ones
        CacheDispatcher oldCacheDispatcher = queue.cacheDispatcher;
        if (oldCacheDispatcher != null) {
            oldCacheDispatcher.quit = true;
            oldCacheDispatcher.interrupt();
        }
        for (NetworkDispatcher dispatcher : queue.dispatchers) {
            if (dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
        (queue.cacheDispatcher = new CacheDispatcher(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery)).start();
        for (int i = 0; i < queue.dispatchers.length; i++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(queue.networkQueue, queue.network, queue.cache, queue.delivery);
            queue.dispatchers[i] = dispatcher;
            dispatcher.start();
        }
        requestQueue = queue;
        // method 0 is GET
        AdConfigRequest request = new AdConfigRequest(0, JSON_URL, new AdConfigTarget(this), new AdConfigErrorTarget(this));
        jsonRequest = request;
        request.requestQueue = requestQueue;
        synchronized (requestQueue.currentRequests) {
            requestQueue.currentRequests.add(request);
        }
        request.sequence = requestQueue.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        if (!request.shouldCache) {
            requestQueue.networkQueue.add(request);
        } else {
            requestQueue.cacheQueue.add(request);
        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        Logging.logCatLevel = Logging.Level.VERBOSE;
        Logging.visualLevel = Logging.Level.NONE;
        Logging.init(this);
        Logging.setAppId("");
    }

}
