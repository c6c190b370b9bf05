/*
 * Checks the ad-config fetch from both ends. A local HttpServer serves a JSON config,
 * AppController.onCreate fetches it from the static JSON_URL, and the tests idle the main looper
 * until AppController.appList fills. Other tests call AdConfigRequest directly.
 * parseNetworkResponse shows how Cache-Control, Expires, Date and ETag headers become a Volley
 * Cache.Entry. deliverResponse with an AdConfigTarget shows which parts of the JSON reach the
 * preferences, appList and giftPakageName. Because the URL and the lists are static, stopServer
 * puts the URL back after every test.
 */
package com.eldevan.ontheweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppController;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppData;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import defpackage.AdConfigErrorTarget;
import defpackage.AdConfigRequest;
import defpackage.AdConfigTarget;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdConfigFetchTest {

    /**
     * A key-value fragment without braces, so config() can splice it in after a comma; its "2"
     * priority and "fb-i" interstitial id are what the first test reads back from the preferences.
     */
    private static final String JSON_DATA = "\"json_data\":{\"AM_FB_Priority\":\"2\",\"STARTAPP\":\"s1\","
            + "\"AM APP ID\":\"am-app\",\"AM INTERSTITIAL\":\"am-i\",\"AM NATIVE\":\"am-n\",\"AM RECTANGLE\":\"am-r\","
            + "\"FB AppID\":\"fb-app\",\"FB INTERSTITIAL\":\"fb-i\",\"FB NATIVE BANNER\":\"fb-nb\","
            + "\"FB NATIVE\":\"fb-n\",\"FB Reward Video\":\"fb-rv\"}";

    /**
     * Captured at class load, before any test overwrites the static field, so stopServer can
     * restore the value each test started with.
     */
    private static final String OFFLINE_URL = AppController.JSON_URL;
    private HttpServer server;
    /**
     * Counts requests the server actually handled; the cache test expects it to stay at one across
     * two app starts.
     */
    private final AtomicInteger hits = new AtomicInteger();

    @After
    public void stopServer() {
        // Restored before stopping, since a URL left pointing at this server's port would send
        // later tests to a closed socket.
        AppController.JSON_URL = OFFLINE_URL;
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Builds a JSON array with one app object per package name. The builder holds only "[" until
     * the first object is appended, so the length test puts a comma before every object but the
     * first: apps("a", "b") gives [{...a...},{...b...}].
     */
    private static String apps(String... packages) {
        StringBuilder sb = new StringBuilder("[");
        for (String p : packages) {
            sb.append(sb.length() > 1 ? "," : "").append("{\"AppName\":\"App ").append(p)
                    .append("\",\"PackageName\":\"").append(p).append("\",\"AId\":\"a\",\"DAId\":\"d\",")
                    .append("\"Downloads\":\"1\",\"Views\":\"2\",\"PromoBanner\":\"pb\",\"Logo\":\"l\",")
                    .append("\"ShortDiscription\":\"s\",\"PrimaryLogos\":\"pl\",\"ssbanner\":\"sb\",")
                    .append("\"Icon\":\"i\",\"TId\":\"t\"}");
        }
        return sb.append("]").toString();
    }

    /**
     * Ads flag, two cross-platform apps and two hotlinks are always present; the three
     * Accountwise_App entries and json_data are optional, so single tests can drop either one.
     */
    private static String config(boolean withAccountwise, boolean withJsonData) {
        return "{\"ads_show_flag\":\"true\",\"Cross_platform_data\":" + apps("c.one", "c.two")
                + ",\"All_hotlink\":" + apps("h.one", "h.two")
                + (withAccountwise ? ",\"Accountwise_App\":" + apps("w.one", "w.two", "w.three") : "")
                + (withJsonData ? "," + JSON_DATA : "") + "}";
    }

    /**
     * Port 0 lets the OS pick a free port, and the returned URL carries the real one. The context
     * "/" matches any path, so every request gets the full config with the given status and
     * Cache-Control header.
     */
    private String serve(final int status, final String cacheControl) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                hits.incrementAndGet();
                byte[] body = config(true, true).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.getResponseHeaders().set("Cache-Control", cacheControl);
                // The body length is sent up front as a fixed Content-Length, so the stream must
                // carry exactly body.length bytes.
                exchange.sendResponseHeaders(status, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app/com.eldevan.ontheweb";
    }

    /**
     * JSON_URL is set before onCreate because the fetch reads the static field; calling onCreate
     * again on the same application is how the second start is simulated.
     */
    private static AppController startApp(String url) {
        AppController.JSON_URL = url;
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        app.onCreate();
        return app;
    }

    /**
     * The response arrives on Volley's threads and is delivered through the main looper, so each
     * round idles the looper and then sleeps 20 ms; 250 rounds give about five seconds before
     * reporting false.
     */
    private static boolean idleUntilApps() throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!AppController.appList.isEmpty()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Joins the package names of appList positions from (inclusive) to to (exclusive) with single
     * spaces.
     */
    private static String packages(int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (AppData app : AppController.appList.subList(from, to)) {
            sb.append(app.getPackageName()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void startFetchesConfigAndAnswersAgainFromCache() throws Exception {
        AllAdsKeyPlace.giftPakageName = null;
        startApp(serve(200, "max-age=60"));
        assertTrue(idleUntilApps());

        // Seven entries are 2 cross-platform apps plus 2 hotlinks plus 3 account-wise apps. The
        // first four are checked in order, while the last three are compared as a set, so their
        // order is not assumed.
        assertEquals(7, AppController.appList.size());
        assertEquals("c.one c.two h.one h.two", packages(0, 4));
        assertEquals(new HashSet<String>(Arrays.asList("w.one", "w.two", "w.three")),
                new HashSet<String>(Arrays.asList(packages(4, 7).split(" "))));
        // The gift package is the first hotlink, h.one.
        assertEquals("h.one", AllAdsKeyPlace.giftPakageName);
        assertEquals("true", AppController.pref.getonoff());
        assertEquals("2", AppController.pref.getAd_Priority());
        assertEquals("fb-i", AppController.pref.getFb_inter());

        // fresh for 60 s: the second start is answered from the disk cache
        startApp(AppController.JSON_URL);
        // The same URL is fetched again, and hits staying at 1 shows that max-age=60 kept the
        // stored entry fresh, so the server was never asked.
        assertTrue(idleUntilApps());
        assertEquals(7, AppController.appList.size());
        assertEquals(1, hits.get());
    }

    @Test
    public void serverErrorIsReportedAndLeavesNoApps() throws Exception {
        // The 500 response is also no-cache. The loop polls the log under AdConfigErrorTarget.TAG
        // for "HTTP 500" within the same 250 × 20 ms budget, and appList must stay empty
        // afterwards.
        startApp(serve(500, "no-cache"));
        boolean reported = false;
        for (int i = 0; i < 250 && !reported; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdConfigErrorTarget.TAG)) {
                reported |= item.msg.contains("HTTP 500");
            }
            Thread.sleep(20);
        }
        assertTrue(reported);
        assertTrue(AppController.appList.isEmpty());
    }

    /**
     * Takes header name and value pairs, parses a 200 response with body "{}" and returns the
     * cache entry built from the headers. The target and error listener are null because only
     * parsing runs, and nothing connects to the URL.
     */
    private static Cache.Entry entry(String... headerPairs) {
        Map<String, String> headers = new HashMap<String, String>();
        for (int i = 0; i < headerPairs.length; i += 2) {
            headers.put(headerPairs[i], headerPairs[i + 1]);
        }
        AdConfigRequest request = new AdConfigRequest(0, "http://127.0.0.1:9/", null, null);
        Response<String> parsed = request.parseNetworkResponse(new NetworkResponse(200, "{}".getBytes(StandardCharsets.UTF_8), headers, false));
        assertEquals("{}", parsed.result);
        return parsed.cacheEntry;
    }

    @Test
    public void noCacheGivesNoEntryEvenAfterMaxAge() {
        // no-cache wins over a max-age in the same header: no entry at all.
        assertNull(entry("Cache-Control", "max-age=60, no-cache"));
    }

    @Test
    public void maxAgeWithStaleWhileRevalidate() {
        // Bracketing the call with two clock reads checks softTtl = now + 60000 without
        // controlling the clock. The stale window adds 30000 on top, so a softTtl of T gives a ttl
        // of T + 30000.
        long before = System.currentTimeMillis();
        Cache.Entry e = entry("Cache-Control", "max-age=60, stale-while-revalidate=30", "ETag", "\"v1\"");
        long after = System.currentTimeMillis();
        assertTrue(e.softTtl >= before + 60000 && e.softTtl <= after + 60000);
        assertEquals(e.softTtl + 30000, e.ttl);
        assertEquals("\"v1\"", e.etag);
    }

    @Test
    public void mustRevalidateDropsTheStaleWindow() {
        // must-revalidate removes the stale-while-revalidate window, so the hard expiry equals the
        // soft one.
        Cache.Entry e = entry("Cache-Control", "max-age=60, stale-while-revalidate=30, must-revalidate");
        assertEquals(e.softTtl, e.ttl);
    }

    @Test
    public void expiresCountsFromDateWithoutCacheControl() {
        // Without Cache-Control the lifetime is Expires minus Date, here 300000 ms. It is added to
        // the local clock, not to the server date, and there is no stale window. serverDate holds
        // the parsed Date header in epoch milliseconds.
        long before = System.currentTimeMillis();
        Cache.Entry e = entry("Date", "Sun, 13 Dec 2026 12:00:00 GMT", "Expires", "Sun, 13 Dec 2026 12:05:00 GMT");
        long after = System.currentTimeMillis();
        assertTrue(e.softTtl >= before + 300000 && e.softTtl <= after + 300000);
        assertEquals(e.softTtl, e.ttl);
        assertEquals(1797163200000L, e.serverDate);

        // Expires earlier than Date leaves both expiries at zero rather than a negative time.
        Cache.Entry past = entry("Date", "Sun, 13 Dec 2026 12:00:00 GMT", "Expires", "Sun, 13 Dec 2026 11:00:00 GMT");
        assertEquals(0, past.softTtl);
        assertEquals(0, past.ttl);
    }

    /**
     * Skips the network and hands the JSON straight to an AdConfigTarget over the running
     * application.
     */
    private static void apply(String json) {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        new AdConfigRequest(0, "http://127.0.0.1:9/", new AdConfigTarget(app), null).deliverResponse(json);
    }

    @Test
    public void eachResponseStoresItsOwnAdUnits() {
        apply(config(true, true));
        assertEquals("am-i", AppController.pref.getAm_inter());
        assertEquals("am-r", AppController.pref.getAm_Banner());
        assertEquals("am-n", AppController.pref.getAm_native());
        // A second response with a changed FB interstitial id must overwrite the value stored by
        // the first.
        apply(config(true, true).replace("\"fb-i\"", "\"fb-i2\""));
        assertEquals("fb-i2", AppController.pref.getFb_inter());
    }

    @Test
    public void missingArrayKeepsOnlyTheFlag() {
        // Preset so the test can see that a response without Accountwise_App leaves it alone. Only
        // the ads flag is stored; appList stays empty and the priority stays empty even though
        // json_data is present.
        AllAdsKeyPlace.giftPakageName = "before";
        apply(config(false, true));
        assertEquals("true", AppController.pref.getonoff());
        assertTrue(AppController.appList.isEmpty());
        assertEquals("before", AllAdsKeyPlace.giftPakageName);
        assertEquals("", AppController.pref.getAd_Priority());
    }

    @Test
    public void missingJsonDataKeepsTheApps() {
        // Without json_data the apps still load and the gift package is still set. The priority
        // stays empty, and adappData exists but holds nothing.
        apply(config(true, false));
        assertEquals(7, AppController.appList.size());
        assertEquals("h.one", AllAdsKeyPlace.giftPakageName);
        assertEquals("", AppController.pref.getAd_Priority());
        assertNotNull(AppController.adappData);
        assertTrue(AppController.adappData.isEmpty());
    }
}
