// The host's part of the start command (stubs/host/start.sh): a stand-in for the device and the user's finger,
// not part of the app. Robolectric is the device: this class runs as a JUnit "test" (its name does not end in Test,
// so the normal test run skips it), launches the manifest's launcher activity (AppController is the application, as
// the manifest says) and reads typed commands, one a line, from the file named by -Dhost.input until it ends:
//   tap <id> [n]       clicks the (n-th) shown view with that resource id, in the dialog on top first
//   type <id> <text>   sets the text of that EditText
//   back               presses back (the dialog on top first)
//   wait <seconds>     lets real time and the app's clock pass (network threads, postDelayed)
//   shot <file.png>    saves the current screen, with a dialog on top, as a PNG
// After each command it plays each newly shown video as a device's player would (reads its whole stream, then ends
// it through the view's listeners) and prints what a user would see. Screens the app starts become the current one;
// back and finish() return to the one before; finishAffinity() or finishing the last screen closes the app.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = AppHost.TaskShadow.class)
public class AppHost {
    /** Notes finishAffinity(), which closes every screen of the app's task on a device. */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        static boolean affinityFinished;

        @Override
        @Implementation
        protected void finishAffinity() {
            affinityFinished = true;
            super.finishAffinity();
        }
    }

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final List<Intent> outside = new ArrayList<>();
    private final Map<VideoView, String> videoPaths = new WeakHashMap<>();
    private final List<String> playing = new ArrayList<>();
    private Application app;
    private Toast toastSeen;
    private String speechSeen;
    private boolean closed;

    @Test
    public void run() throws Exception {
        String input = System.getProperty("host.input", "");
        Assume.assumeFalse("no -Dhost.input: nothing to drive", input.isEmpty());
        app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        System.out.println("host: starting " + launcher.activityInfo.name + ", server " + System.getProperty("ontheweb.server"));
        try (BufferedReader in = new BufferedReader(new FileReader(input))) {
            run(() -> open(main.setClassName(app.getPackageName(), launcher.activityInfo.name)));
            report();
            String line;
            while (!closed && (line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                String[] w = line.split("\\s+", 3);
                run(() -> command(w));
                report();
            }
        }
        System.out.println(closed ? "host: the app is closed" : "host: input ended");
    }

    private interface Step { void go() throws Exception; }

    /** Runs one step and lets the screens settle; an exception from the app is its crash and ends the run. */
    private void run(Step step) {
        try {
            step.go();
            settle();
            play();
        } catch (Exception | Error e) {
            System.out.println("host: the app crashed:");
            e.printStackTrace(System.out);
            closed = true;
        }
    }

    private void command(String[] w) throws Exception {
        String cmd = w[0], arg = w.length > 1 ? w[1] : "";
        if (cmd.equals("tap") && w.length > 1) {
            tap(arg, w.length > 2 ? (int) number(w[2]) : 1);
        } else if (cmd.equals("type") && w.length > 1) {
            View v = find(arg, 1);
            if (v instanceof EditText) ((EditText) v).setText(w.length > 2 ? w[2] : "");
            else System.out.println("host: no text box " + arg + " on the screen");
        } else if (cmd.equals("back")) {
            Dialog d = dialog();
            if (d != null) {
                d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                top().onBackPressed();
            }
        } else if (cmd.equals("wait") && number(arg) >= 0) {
            // Between commands the app's clock stands still, unlike a device's; only wait moves
            // it, about 50 ms of real time a step.
            long last = System.currentTimeMillis(), end = last + (long) (number(arg) * 1000);
            while (!closed && last < end) {
                Thread.sleep(50);
                long now = Math.min(System.currentTimeMillis(), end);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
                last = now;
                settle();
            }
        } else if (cmd.equals("shot") && w.length > 1) {
            shot(arg);
        } else {
            System.out.println("host: commands are tap <id> [n] | type <id> <text> | back | wait <seconds> | shot <file.png>");
        }
    }

    /** A number typed in a command, -1 where it is none. */
    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void tap(String name, int nth) {
        for (View v = find(name, nth); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        System.out.println("host: nothing to tap at " + name + (nth > 1 ? " " + nth : ""));
    }

    /** The nth shown view with that id: in the dialog on top first, else on the current screen. */
    private View find(String name, int nth) {
        List<View> found = new ArrayList<>();
        for (String pkg : new String[] {app.getPackageName(), "android"}) {
            int id = app.getResources().getIdentifier(name, "id", pkg);
            Dialog d = dialog();
            if (id != 0 && d != null) collect(d.getWindow().getDecorView(), id, found);
            if (id != 0) collect(top().getWindow().getDecorView(), id, found);
        }
        return nth >= 1 && nth <= found.size() ? found.get(nth - 1) : null;
    }

    private static void collect(View v, int id, List<View> found) {
        if (!v.isShown()) return;
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, found);
        }
    }

    /** Starts the screens the app asked for, drops the finished ones, and resumes the one that comes back. */
    private void settle() throws Exception {
        boolean changed = true;
        while (changed && !closed) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            Intent intent;
            // An intent without a component, even one the app's own activity could handle, is only
            // listed; a device would resolve and start it.
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                    open(intent);
                    changed = true;
                } else {
                    outside.add(intent);
                }
            }
            ActivityController<? extends Activity> top = screens.peek();
            for (Iterator<ActivityController<? extends Activity>> it = screens.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> c = it.next();
                if (c.get().isFinishing() || TaskShadow.affinityFinished) {
                    if (c == top) c.pause().stop();
                    c.destroy();
                    it.remove();
                    changed = true;
                }
            }
            closed = screens.isEmpty();
            if (!closed && screens.peek() != top) screens.peek().restart().resume();
        }
    }

    /** Plays each shown video whose path is new: reads its whole stream (http or file), then ends or fails it. */
    private void play() throws Exception {
        List<VideoView> videos = new ArrayList<>();
        Dialog d = closed ? null : dialog();
        if (d != null) videos(d.getWindow().getDecorView(), videos);
        if (!closed) videos(top().getWindow().getDecorView(), videos);
        Handler main = new Handler(Looper.getMainLooper());
        for (VideoView video : videos) {
            String path = shadowOf(video).getVideoPath();
            if (path == null || path.equals(videoPaths.put(video, path))) continue;
            playing.add(path);
            try (InputStream in = new URL(path).openStream()) {
                byte[] buffer = new byte[8192];
                while (in.read(buffer) != -1) {
                    // a player reads the stream to its end
                }
                MediaPlayer.OnCompletionListener end = shadowOf(video).getOnCompletionListener();
                // A device passes the view's MediaPlayer here; this host passes null, so a
                // listener that uses it fails.
                if (end != null) main.post(() -> end.onCompletion(null));
            } catch (IOException e) {
                MediaPlayer.OnErrorListener error = shadowOf(video).getOnErrorListener();
                // The player is null here too, and the cause is always MEDIA_ERROR_IO, whatever
                // the failure was.
                if (error != null) main.post(() -> error.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO));
                else System.out.println("host: can't play " + path + ": " + e);
            }
        }
        if (!videos.isEmpty()) settle();
    }

    private static void videos(View v, List<VideoView> found) {
        if (!v.isShown()) return;
        if (v instanceof VideoView) found.add((VideoView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) videos(g.getChildAt(i), found);
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = screens.peek();
        if (below != null) below.pause();
        screens.push(Robolectric.buildActivity(cls, intent).setup());
        if (below != null) below.stop();
    }

    private Activity top() {
        return screens.peek().get();
    }

    /** The last shown dialog that is still open over the current screen. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && (c == top() || !(c instanceof Activity))) return d;
        }
        return null;
    }

    private void report() {
        if (!closed) {
            System.out.println("screen: " + top().getClass().getSimpleName());
            texts(top().getWindow().getDecorView(), "  ");
            Dialog d = dialog();
            if (d != null) {
                System.out.println("  dialog: " + d.getClass().getSimpleName());
                texts(d.getWindow().getDecorView(), "    ");
            }
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != toastSeen) System.out.println("  toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        toastSeen = toast;
        for (Intent i : outside) System.out.println("  sent outside: " + i.getAction() + " " + i.getData());
        outside.clear();
        for (String path : playing) System.out.println("  playing: " + path);
        playing.clear();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && shadowOf(tts).getLastSpokenText() != null) {
            boolean on = !shadowOf(tts).isStopped() && !shadowOf(tts).isShutdown();
            String speech = on ? "speaking: \"" + shadowOf(tts).getLastSpokenText() + "\"" : "speech stopped";
            String key = System.identityHashCode(tts) + " " + shadowOf(tts).getSpokenTextList().size() + speech;
            if (!key.equals(speechSeen)) System.out.println("  " + speech);
            speechSeen = key;
        }
        System.out.flush();
    }

    /** Prints the shown texts in screen order, with the id to tap or type into where the view has one. */
    private void texts(View v, String indent) {
        if (!v.isShown()) return;
        int resId = v.getId();
        String id = resId > 0 && (resId >>> 24) != 0 ? app.getResources().getResourceEntryName(resId) : null;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            String mark = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") : "";
            if (v instanceof EditText || t.length() > 0) {
                String box = v instanceof EditText ? "box " : "";
                System.out.println(indent + mark + box + "\"" + t + "\"" + (id != null ? "  #" + id : ""));
            }
        } else if (id != null && (v.isClickable() || v.hasOnClickListeners())) {
            System.out.println(indent + "(" + v.getClass().getSimpleName() + ")  #" + id);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), indent);
        }
    }

    private static int spec(int size, boolean exactly) {
        return View.MeasureSpec.makeMeasureSpec(size, exactly ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    /** Draws the current screen, and the dialog on top of it dimmed behind, at the display's size into a PNG. */
    private void shot(String file) throws Exception {
        int w = app.getResources().getDisplayMetrics().widthPixels, h = app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        View decor = top().getWindow().getDecorView();
        decor.measure(spec(w, true), spec(h, true));
        decor.layout(0, 0, w, h);
        decor.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            // The dialog is always centred and dimmed by this fixed amount, whatever gravity or
            // dim amount its window sets.
            canvas.drawColor(0x99000000);
            View dv = d.getWindow().getDecorView();
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            dv.measure(spec(w, lp.width == ViewGroup.LayoutParams.MATCH_PARENT), spec(h, lp.height == ViewGroup.LayoutParams.MATCH_PARENT));
            dv.layout(0, 0, dv.getMeasuredWidth(), dv.getMeasuredHeight());
            canvas.translate((w - dv.getMeasuredWidth()) / 2f, (h - dv.getMeasuredHeight()) / 2f);
            dv.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("host: saved " + new File(file).getAbsolutePath() + " (" + w + "x" + h + ")");
        } catch (IOException e) {
            System.out.println("host: can't write " + file + ": " + e.getMessage());
        }
    }
}
