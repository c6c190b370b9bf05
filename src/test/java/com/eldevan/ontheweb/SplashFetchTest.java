/*
 * Runs the splash activity under Robolectric against a local HTTP server and checks what the
 * config fetch leaves behind and which screen opens next. Each test points the "ontheweb.server"
 * system property at a server: ConfigServer over stub data, a closed port, or an inline handler
 * that answers 500. It also clears APIClient.retrofit so the splash does not reuse a client from
 * an earlier test. startSplashAndAwaitAnswer idles the main looper until the splash has scheduled
 * its 3-second step. assertOpensAfterThreeSeconds then advances the clock and checks that nothing
 * starts at 2.9 s and that the expected activity starts at 3 s.
 */
package com.eldevan.ontheweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.eldevan.ontheweb.Playgame.Cocacola_Activity.MainMenuActivity;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.APIClient;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppPrefrence;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.SkipActivity;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.SplashActivity;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.VideoAd;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import server.ConfigServer;

/** The splash screen's config fetch through the service client, against the config server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SplashFetchTest {
    /**
     * Holds the property as it was before the test, so tearDown can restore it, or clear it if it
     * was unset.
     */
    private String savedServer;
    /**
     * Set by serve or by a test that builds its own server. It stays null in the no-server test,
     * which is why tearDown checks it.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        savedServer = System.getProperty("ontheweb.server");
        // These static fields outlive a single test in the same JVM. Fresh empty values let tests
        // assert exact sizes, and emptiness when no config arrives.
        ComAds.crossPlatformData = new ArrayList<>();
        ComAds.sdkAdData = new ArrayList<>();
        // Starting from "" gives the non-OK-answer test a known value to compare against after the
        // splash runs.
        ComAds.CF = "";
        ComAds.CURL = "";
        AllAdsKeyPlace.videoAds = new ArrayList<>();
    }

    @After
    public void tearDown() {
        if (server != null) {
            // A delay of 0 stops the server without waiting for open exchanges.
            server.stop(0);
        }
        if (savedServer == null) {
            System.clearProperty("ontheweb.server");
        } else {
            System.setProperty("ontheweb.server", savedServer);
        }
        // Cleared together with the property, so no client built for this test's server stays in
        // the static field.
        APIClient.retrofit = null;
    }

    @Test
    public void fetchedConfigIsStoredAndSkipOpensAfterThreeSeconds() throws Exception {
        // serve starts ConfigServer on a free port over the stub data and returns its base URL.
        // The URL assertions below are built from that base.
        String base = serve(new File("stubs/server/data"));
        SplashActivity splash = startSplashAndAwaitAnswer();

        AppPrefrence prefs = new AppPrefrence(splash);
        assertEquals("on", prefs.getAds_On_Off());
        assertEquals("AM", prefs.getAM_FB_Priority());
        assertEquals("ca-app-pub-3940256099942544~3347511713", prefs.getAM_AppID());
        assertEquals("ca-app-pub-3940256099942544/9214589741", prefs.getAM_Adaptive_Banner());
        assertEquals("ca-app-pub-3940256099942544/9257395921", prefs.getAM_BETA());
        assertEquals("000000000000001_000000000000014", prefs.getFB_Native_Banner_HOME());
        assertEquals("000000000000001_000000000000017", prefs.getFB_Rewarded_Video());
        assertEquals("off", prefs.getStartAppAds());
        assertEquals("false", ComAds.CF);
        assertEquals("https://example.com/", ComAds.CURL);
        assertEquals(3, ComAds.crossPlatformData.size());
        assertEquals("Red Puzzle", ComAds.crossPlatformData.get(0).getAppName());
        // Asset URLs in the stored config are expected under the test server's base, so they carry
        // the random port chosen by serve.
        assertEquals(base + "/logo_app1.png", ComAds.crossPlatformData.get(0).getLogo());
        // List.equals compares element by element, so both lists must hold equal entries in the
        // same order.
        assertEquals(ComAds.crossPlatformData, ComAds.sdkAdData);
        assertEquals(1, AllAdsKeyPlace.videoAds.size());
        VideoAd video = AllAdsKeyPlace.videoAds.get(0);
        assertEquals(base + "/video_ad.mp4", video.getVideoUrl());
        assertEquals("5", video.getVideoSkipTime());
        assertEquals("landscape", video.getVideoRatio());

        // With a config stored, the splash is expected to move on to SkipActivity rather than the
        // menu.
        assertOpensAfterThreeSeconds(splash, SkipActivity.class);
    }

    @Test
    public void withNoServerTheMenuOpens() throws Exception {
        // Nothing is expected to listen on port 9, so the request fails and no config is stored.
        System.setProperty("ontheweb.server", "http://127.0.0.1:9");
        // Cleared after the property changes, so the splash builds its client against this
        // address.
        APIClient.retrofit = null;
        SplashActivity splash = startSplashAndAwaitAnswer();

        assertTrue(ComAds.crossPlatformData.isEmpty());
        assertOpensAfterThreeSeconds(splash, MainMenuActivity.class);
    }

    @Test
    public void aConfigInAnAnswerThatIsNotOkIsNotStoredAndTheMenuOpens() throws Exception {
        // Port 0 lets the OS choose a free port; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The body holds config fields that would otherwise be stored, so the test shows
                // that the 500 status alone keeps them out.
                byte[] body = ("{\"ads_show_flag\":\"on\",\"json_data\":{\"CF\":\"true\"},"
                        + "\"Cross_platform_data\":[{\"AppName\":\"X\"}]}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                // The second argument sets a fixed Content-Length equal to the body size.
                exchange.sendResponseHeaders(500, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        System.setProperty("ontheweb.server", "http://127.0.0.1:" + server.getAddress().getPort());
        APIClient.retrofit = null;
        SplashActivity splash = startSplashAndAwaitAnswer();

        // An empty on/off value means nothing from the 500 answer reached the preferences.
        assertEquals("", new AppPrefrence(splash).getAds_On_Off());
        assertEquals("", ComAds.CF);
        assertOpensAfterThreeSeconds(splash, MainMenuActivity.class);
    }

    private String serve(File data) throws Exception {
        server = ConfigServer.start(0, data);
        // The base URL carries the port the server actually bound to.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("ontheweb.server", base);
        APIClient.retrofit = null;
        return base;
    }

    /** Starts the splash and runs the main looper until the answer was handled, i.e. callHome scheduled its 3 s step. */
    private static SplashActivity startSplashAndAwaitAnswer() throws InterruptedException {
        // setup() drives the activity through create, start, resume and visible, which starts the
        // fetch.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // This is a wall-clock deadline, because the HTTP answer arrives on another thread in real
        // time while the paused looper's clock stands still.
        long deadline = System.currentTimeMillis() + 15000;
        // The loop ends once the next scheduled main-looper task sits exactly 3000 ms after the
        // current uptime. For example, at an uptime of 100 ms it waits for a task at 3100 ms.
        // idle() does not advance the clock, so that offset stays exact.
        while (!looper.getNextScheduledTaskTime().equals(Duration.ofMillis(SystemClock.uptimeMillis() + 3000))) {
            assertTrue("no answer handled within 15 s", System.currentTimeMillis() < deadline);
            // The sleep gives the network thread time to post its callback; idle() then runs
            // whatever was posted.
            Thread.sleep(20);
            looper.idle();
        }
        // No activity has started yet, which confirms the 3 s step is still pending.
        assertNull(shadowOf(splash).getNextStartedActivity());
        return splash;
    }

    private static void assertOpensAfterThreeSeconds(SplashActivity splash, Class<?> next) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // 2900 ms is just short of the scheduled step, so it must not run yet.
        looper.idleFor(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The last 100 ms reaches exactly 3000 ms and runs the step that starts the next activity.
        looper.idleFor(100, TimeUnit.MILLISECONDS);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
    }
}
