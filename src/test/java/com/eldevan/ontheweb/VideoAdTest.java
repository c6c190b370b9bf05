/*
 * Tests the video interstitial dialog that AllVideoIntertitialAds.showVideoAd shows, and the
 * caching proxy from AppController.getProxy. They run against a local server that serves a fixed
 * 40000-byte video and counts its hits. Each test puts one or two VideoAd objects into the static
 * AllAdsKeyPlace.videoAds list, shows the dialog via show, and checks the views, the video path,
 * the proxy cache, or the skip timer and close behaviour. The ads are parsed with Gson from JSON
 * built by ad. The default locale is set to US so count formatting such as "12,000+" is
 * predictable. tearDown restores the locale along with the static list, position and showing flag.
 */
package com.eldevan.ontheweb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppController;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.VideoAd;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllVideoIntertitialAds;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.VideoIntertitialAd;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.onInterstitialAdsClose;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import defpackage.HttpProxyCacheServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/** Video interstitial and its cache proxy. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdTest {

    /**
     * Filled with a byte pattern in setUp so bytes read through the proxy can be compared exactly.
     */
    private final byte[] video = new byte[40000];
    /**
     * The cache test expects exactly one hit, which shows the second play never reached the
     * source.
     */
    private final AtomicInteger sourceHits = new AtomicInteger();
    /**
     * Counts onAdsClose calls from the dialog, so tests can tell whether a back press or click
     * closed the ad.
     */
    private final AtomicInteger closed = new AtomicInteger();
    private final onInterstitialAdsClose listener = new onInterstitialAdsClose() {
        @Override
        public void onAdsClose() {
            closed.incrementAndGet();
        }
    };
    private HttpServer server;
    private String videoUrl;
    private Activity activity;
    private Locale locale;

    @Before
    public void setUp() throws IOException {
        for (int i = 0; i < video.length; i++) {
            // The pattern is truncated to a byte; for example, i = 9 gives 279, which becomes 23.
            video[i] = (byte) (i * 31);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v.mp4", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                sourceHits.incrementAndGet();
                // The Content-Length is fixed at the full array size, and the body is written in
                // one piece.
                exchange.sendResponseHeaders(200, video.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(video);
                }
            }
        });
        server.start();
        videoUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4";
        // A plain Activity is enough to host the dialog.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        locale = Locale.getDefault();
        // Saved first so tearDown can put the JVM-wide default back.
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        server.stop(0);
        Locale.setDefault(locale);
        // These statics are shared across tests: the ad list, the rotation position and the
        // showing flag.
        AllAdsKeyPlace.videoAds.clear();
        AllAdsKeyPlace.videoAdsPos = 0;
        AllVideoIntertitialAds.isVideoShowingAd = false;
    }

    private VideoAd ad(String skip, String ratio, String users, String downloads) throws IOException {
        // VideoUrl always points at the local server. Skip time, ratio and the two count strings
        // come from the caller so each test can vary them.
        String json = "{\"VideoUrl\":\"" + videoUrl + "\",\"VideoSkipTime\":\"" + skip + "\",\"VideoRatio\":\"" + ratio
                + "\",\"AppName\":\"Word Fun\",\"AppLogo\":\"\",\"AppRating\":\"4.5\",\"ReviewUser\":\"" + users
                + "\",\"Downloads\":\"" + downloads + "\",\"AppDescription\":\"Find the words\","
                + "\"AppDownloadLink\":\"market://details?id=com.example.words\"}";
        return new Gson().fromJson(json, VideoAd.class);
    }

    private Dialog show() {
        AllVideoIntertitialAds.showVideoAd(activity, listener);
        // Runs work posted to the main looper, so the dialog is shown before getLatestDialog reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Gives a stalled proxy a 5 s read timeout, so the test fails instead of hanging.
        connection.setReadTimeout(5000);
        // getResponseCode sends the request and waits for the status line.
        assertEquals(200, connection.getResponseCode());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        return body.toByteArray();
    }

    @Test
    public void firstPlayGoesThroughTheProxyAndTheNextPlaysTheCachedFile() throws Exception {
        AllAdsKeyPlace.videoAds.add(ad("5", "portrait", "12000", "0"));
        Dialog first = show();
        HttpProxyCacheServer proxy = AppController.getProxy(activity);
        String proxyUrl = VideoIntertitialAd.proxyUrl;
        // The dialog is expected to play through a URL on localhost at the proxy's own port, not
        // the source URL.
        assertTrue(proxyUrl, proxyUrl.startsWith("http://127.0.0.1:" + proxy.port + "/"));
        assertEquals(proxyUrl, shadowOf(VideoIntertitialAd.videoView).getVideoPath());

        // Reading the whole video through the proxy returns the exact source bytes and makes the
        // proxy write its cache file.
        assertArrayEquals(video, fetch(proxyUrl));
        // The file name comes from the proxy's own name generator applied to the source URL,
        // matching where the proxy stores it.
        File cached = new File(proxy.storage.directory, proxy.storage.fileNameGenerator.generate(videoUrl));
        // Polls up to 100 × 50 ms, about 5 s, because the cache file can appear after the read has
        // returned.
        for (int i = 0; i < 100 && !cached.exists(); i++) {
            Thread.sleep(50);
        }
        assertEquals(video.length, cached.length());
        first.dismiss();

        // Once the file is complete, the next show is expected to play the file URI directly
        // instead of a proxy URL.
        show();
        String cachedUri = Uri.fromFile(cached).toString();
        assertEquals(cachedUri, VideoIntertitialAd.proxyUrl);
        assertEquals(cachedUri, shadowOf(VideoIntertitialAd.videoView).getVideoPath());
        // A single source hit shows the second play came from disk.
        assertEquals(1, sourceHits.get());
    }

    @Test
    public void portraitDialogShowsTheAppDetails() throws Exception {
        // "Portrait" is capitalized here, yet the portrait layout with name and counts is
        // expected, so the ratio check ignores case.
        AllAdsKeyPlace.videoAds.add(ad("5", "Portrait", "12000", "0"));
        Dialog dialog = show();
        assertEquals("Word Fun", text(dialog, R.id.txtName));
        assertEquals("4.5", text(dialog, R.id.txtRate));
        // Under the US locale, "12000" is shown as "12,000+", while the downloads "0" is shown as
        // given.
        assertEquals("12,000+", text(dialog, R.id.txtUsers));
        assertEquals("0", text(dialog, R.id.txtDownload));
        assertEquals("Find the words", text(dialog, R.id.txtDescription));
    }

    @Test
    public void otherRatiosUseTheLandscapeLayoutWithoutCounts() throws Exception {
        AllAdsKeyPlace.videoAds.add(ad("5", "landscape", "7", "1500"));
        Dialog dialog = show();
        // In the landscape layout the static txtName stays null and the count views are absent;
        // the name goes into txtAppName instead.
        assertNull(VideoIntertitialAd.txtName);
        assertNull(dialog.findViewById(R.id.txtDownload));
        assertEquals("Word Fun", text(dialog, R.id.txtAppName));
    }

    @Test
    public void closeShowsAfterTheTimerAndClosingTurnsToTheNextAd() throws Exception {
        // Two ads with a 1 s skip time; the second one checks that the position wraps.
        AllAdsKeyPlace.videoAds.add(ad("1", "portrait", "1", "1"));
        AllAdsKeyPlace.videoAds.add(ad("1", "landscape", "1", "1"));
        KeyEvent backDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent backUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // Set beforehand so the test can see closing reset it to false.
        AllVideoIntertitialAds.isVideoShowingAd = true;
        Dialog dialog = show();
        View close = dialog.findViewById(R.id.rlClose);
        // The close control stays hidden until the skip timer ends.
        assertEquals(View.GONE, close.getVisibility());
        // A back press before the timer ends must neither call the listener nor dismiss the
        // dialog.
        dialog.dispatchKeyEvent(backDown);
        dialog.dispatchKeyEvent(backUp);
        assertEquals(0, closed.get());
        assertTrue(dialog.isShowing());

        // 2100 ms is safely past the 1 s skip time; by then the timer text reads "00" and the
        // close control is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals("00", text(dialog, R.id.tv_timer));
        dialog.findViewById(R.id.ImgClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closed.get());
        assertFalse(dialog.isShowing());
        assertFalse(AllVideoIntertitialAds.isVideoShowingAd);
        // Closing advances the rotation from the first ad to the second.
        assertEquals(1, AllAdsKeyPlace.videoAdsPos);
        // the closed dialog is no longer one of the proxy's listeners
        assertFalse(AppController.getProxy(activity).getClients(videoUrl).listeners.contains(dialog));

        // After the timer, a back press closes the second ad. The position wraps from 1 back to 0
        // because the list holds two ads.
        dialog = show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        dialog.dispatchKeyEvent(backDown);
        dialog.dispatchKeyEvent(backUp);
        assertEquals(2, closed.get());
        assertFalse(dialog.isShowing());
        assertEquals(0, AllAdsKeyPlace.videoAdsPos);
    }
}
