/*
 * Drives each screen through its own views under Robolectric. Tests start activities, click
 * buttons, then check the next intent the application recorded, along with toasts, dialogs and
 * text-to-speech output. Static ad data in ComAds, AllAdsKeyPlace and AppController.appList
 * decides what the skip, list, game, menu and exit screens show. Tests set these values before
 * starting a screen, and resetStatics clears them afterwards. The grid helper measures and lays
 * out a RecyclerView so row view holders exist before the test reads or clicks them.
 */
package com.eldevan.ontheweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.ontheweb.Playgame.Cocacola_Activity.ActivityShareChatGuideView;
import com.eldevan.ontheweb.Playgame.Cocacola_Activity.GameActivity;
import com.eldevan.ontheweb.Playgame.Cocacola_Activity.HomeguaideActivity;
import com.eldevan.ontheweb.Playgame.Cocacola_Activity.ListActivity;
import com.eldevan.ontheweb.Playgame.Cocacola_Activity.MainMenuActivity;
import com.eldevan.ontheweb.Playgame.Cocacola_Activity.PhoneActivity;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppController;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.AppData;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.ComAds;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.ExitActivity;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.SkipActivity;
import com.eldevan.ontheweb.Playgame.Cocacola_Ads.Thankyou;
import com.eldevan.ontheweb.Playgame.Cocacola_Config.AllAdsKeyPlace;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The app's screens, driven through their own buttons. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The application's shadow records intents started from any activity, so next() can read them
     * across screens.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetStatics() {
        // Resets every static a screen reads: CF and CURL drive the game screen's dialog, and the
        // gift package and app list drive the menu, skip, list and exit screens.
        ComAds.CF = "";
        ComAds.CURL = "";
        AllAdsKeyPlace.giftPakageName = "";
        AppController.appList.clear();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Removes and returns the oldest recorded start, or null when none remain, so each call sees a
     * different intent.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The package is com.example plus the name, which is what the market-link assertions expect;
     * the app is added to the shared static list the screens read.
     */
    private static void addApp(String name) {
        AppData data = new AppData();
        data.setAppName(name);
        data.setPackageName("com.example." + name);
        data.setLogo("");
        AppController.appList.add(data);
    }

    /** Lays the grid out so its rows exist, and returns it. */
    private static RecyclerView grid(Activity activity, int id) {
        // Exact 1080 × 1920 specs followed by layout create the visible rows, so
        // findViewHolderForAdapterPosition returns holders instead of null.
        RecyclerView rv = activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void skipWithEmptyListGoesToMenu() {
        SkipActivity skip = start(SkipActivity.class);
        assertEquals(MainMenuActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(skip.isFinishing());
    }

    @Test
    public void skipInstallOpensMarketPage() {
        addApp("alpha");
        SkipActivity skip = start(SkipActivity.class);
        RecyclerView rv = grid(skip, R.id.recycler_view);
        TextView name = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_app_name);
        assertEquals("alpha", name.getText().toString());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.installl_btn).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.alpha"), next().getData());
    }

    @Test
    public void menuButtonsOpenScreensAndBackOpensExit() {
        MainMenuActivity menu = start(MainMenuActivity.class);
        menu.findViewById(R.id.btnGuide).performClick();
        assertEquals(HomeguaideActivity.class.getName(), next().getComponent().getClassName());
        menu.findViewById(R.id.btnGames).performClick();
        assertEquals(GameActivity.class.getName(), next().getComponent().getClassName());
        menu.findViewById(R.id.btnForm).performClick();
        assertEquals(PhoneActivity.class.getName(), next().getComponent().getClassName());
        menu.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void giftOpensStorePageOnlyWhenNamed() {
        // Before a gift package is named, the gift button starts nothing.
        MainMenuActivity menu = start(MainMenuActivity.class);
        menu.findViewById(R.id.btnGift).performClick();
        assertNull(next());

        // Nothing handles market://, so the https store page is opened instead.
        AllAdsKeyPlace.giftPakageName = "com.example.gift";
        Uri https = Uri.parse("https://play.google.com/store/apps/details?id=com.example.gift");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, https), browser);
        shadowOf(app).checkActivities(true);
        menu.findViewById(R.id.btnGift).performClick();
        assertEquals(https, next().getData());
    }

    @Test
    public void guideButtonThreeOpensThirdGuide() {
        HomeguaideActivity guides = start(HomeguaideActivity.class);
        guides.findViewById(R.id.guide3).performClick();
        Intent intent = next();
        assertEquals(ActivityShareChatGuideView.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals(app.getString(R.string.c), intent.getStringExtra("str"));
    }

    @Test
    public void voiceSpeaksAgainAfterScreenComesBack() {
        Intent intent = new Intent(app, ActivityShareChatGuideView.class)
                .putExtra("position", 2).putExtra("str", "Title");
        ActivityController<ActivityShareChatGuideView> controller =
                Robolectric.buildActivity(ActivityShareChatGuideView.class, intent).setup();
        ActivityShareChatGuideView view = controller.get();
        assertEquals("Title", ((TextView) view.findViewById(R.id.tvTitle)).getText().toString());
        String text = app.getString(R.string.cc);
        ShadowTextToSpeech tts = shadowOf(view.textToSpeech);

        view.findViewById(R.id.btnVoice).performClick();
        assertEquals(text, tts.getLastSpokenText());
        // Lets anything the click posted to the main looper run before the activity is paused.
        idle();

        controller.pause().resume();
        tts.clearLastSpokenText();
        view.findViewById(R.id.btnVoice).performClick();
        assertEquals(text, tts.getLastSpokenText());
    }

    @Test
    public void speechEndingOnTheEngineThreadResetsVoiceOnTheUiThread() throws Exception {
        ActivityShareChatGuideView view = start(ActivityShareChatGuideView.class);
        TextView voice = view.findViewById(R.id.btnVoice);
        voice.performClick();
        // a real engine reports on its own thread; the button may only change on the UI thread
        Thread engine = new Thread(() -> shadowOf(view.textToSpeech).getUtteranceProgressListener().onDone(""));
        engine.start();
        engine.join();
        assertEquals("Stop", voice.getText().toString());
        idle();
        assertEquals("Voice", voice.getText().toString());
        assertFalse(view.progressDialog.isShowing());
    }

    @Test
    public void gamesGridHoldsFortyAndTapOpensPage() {
        GameActivity games = start(GameActivity.class);
        RecyclerView rv = grid(games, R.id.rvApplist);
        assertEquals(40, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(games.games.get(1).getUrl()), intent.getData());
    }

    @Test
    public void cfTrueShowsFixedDialogWhoseButtonOpensCurl() {
        ComAds.CF = "true";
        ComAds.CURL = "https://example.com/new";
        start(GameActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.down).performClick();
        assertEquals(Uri.parse("https://example.com/new"), next().getData());
    }

    @Test
    public void formChecksAgeNameGenderThenOpensList() {
        PhoneActivity form = start(PhoneActivity.class);
        View nextButton = form.findViewById(R.id.next);
        nextButton.performClick();
        ((EditText) form.findViewById(R.id.etxtname)).setText("Ann");
        ((RadioGroup) form.findViewById(R.id.radio_group)).check(R.id.rdmale);
        nextButton.performClick(); // age box still unchecked
        ((CheckBox) form.findViewById(R.id.chk_age)).setChecked(true);
        ((EditText) form.findViewById(R.id.etxtname)).setText("");
        nextButton.performClick(); // name empty
        ((EditText) form.findViewById(R.id.etxtname)).setText("Ann");
        ((RadioGroup) form.findViewById(R.id.radio_group)).clearCheck();
        nextButton.performClick(); // no gender
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("Please select Details", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        ((RadioGroup) form.findViewById(R.id.radio_group)).check(R.id.rdfemale);
        nextButton.performClick();
        assertEquals(ListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void listShowsPromotedAppsOrNoInternetText() {
        ListActivity empty = start(ListActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_no_internet).getVisibility());

        addApp("alpha");
        addApp("beta");
        ListActivity list = start(ListActivity.class);
        assertEquals(View.GONE, list.findViewById(R.id.txt_no_internet).getVisibility());
        RecyclerView rv = grid(list, R.id.recycler_view);
        assertEquals(2, rv.getAdapter().getItemCount());
        TextView name = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_app_name);
        assertEquals("beta", name.getText().toString());
        list.findViewById(R.id.ivBack).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void exitYesThanksNoMenuBackCloses() {
        ExitActivity exit = start(ExitActivity.class);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.txt_no_internet).getVisibility());
        exit.findViewById(R.id.yes).performClick();
        assertEquals(Thankyou.class.getName(), next().getComponent().getClassName());
        exit.findViewById(R.id.no).performClick();
        assertEquals(MainMenuActivity.class.getName(), next().getComponent().getClassName());
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void thankYouClosesAppAfterTwoSeconds() {
        Thankyou thanks = start(Thankyou.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(thanks.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(thanks.isFinishing());
    }
}
