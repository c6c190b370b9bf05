/*
 * Tests three defpackage classes. SignalFetcher calls a static method found by class and method
 * name and caches its answer per package name. NativeAdImage reads values from a remote image and
 * keeps defaults where a read throws. CallbackBuilder gives lists that are fixed-empty or growable
 * depending on its counts. The test class itself is the signal source: fetchSignal returns queued
 * answers and records each useAdShield argument. reset clears those lists and three static fields
 * of a before every test.
 */
package defpackage;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

/** The library parts in defpackage (SignalFetcher, NativeAdImage, CallbackBuilder). */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private static final String ZEROS = "0000000000000000000000000000000000000000000000000000000000000000";

    /** What the next fetches return, in turn (the last one repeats), and what they were asked. */
    static List<String> answers = new ArrayList<>();
    /**
     * Gets one entry per fetchSignal call, so its size counts real fetches as opposed to cache
     * hits.
     */
    static List<Boolean> useAdShieldArgs = new ArrayList<>();

    /** The static method the fetcher finds by class and method name. */
    public static String fetchSignal(Context context, boolean useAdShield) {
        useAdShieldArgs.add(useAdShield);
        // A single remaining answer is returned without being removed, so it repeats. For example,
        // ["E", "fresh"] gives "E" first and "fresh" on every later call.
        return answers.size() > 1 ? answers.remove(0) : answers.get(0);
    }

    @Before
    public void reset() {
        answers = new ArrayList<>();
        useAdShieldArgs = new ArrayList<>();
        // a.j is set by the fallback test; clearing these fields keeps one test's values out of
        // the next.
        a.j = null;
        a.k = null;
        a.n = false;
    }

    private static String fetch(String packageName, mt1 reportInfo) throws Exception {
        // Only the package name is overridden, so each test chooses the cache entry it uses.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
        rx1.b builder = new rx1.b();
        // sl3 wraps this class's loader so the fetcher can find LibraryPartsTest.fetchSignal by
        // name. The result lands in the builder and is read back through rx1.M.
        new SignalFetcher(new sl3(LibraryPartsTest.class.getClassLoader()), LibraryPartsTest.class.getName(),
                "fetchSignal", builder, 1, context, reportInfo).call();
        return ((rx1) builder.c_2).M();
    }

    // --- SignalFetcher ---

    @Test
    public void signalIsFetchedOncePerPackageAndReused() throws Exception {
        answers.add("sig-a,1,2,3,4");
        assertEquals("sig-a", fetch("pkg.once", null));
        answers.set(0, "sig-b");
        // The answer changed, but the same package still returns the cached "sig-a", and
        // fetchSignal was not called again.
        assertEquals("sig-a", fetch("pkg.once", null));
        assertEquals(1, useAdShieldArgs.size());
        // AdShield is the source unless the caller gives a signal.
        assertEquals(Boolean.TRUE, useAdShieldArgs.get(0));
        // Another package has its own cache entry.
        assertEquals("sig-b", fetch("pkg.other", null));
        assertEquals(2, useAdShieldArgs.size());
    }

    @Test
    public void unusableCachedSignalIsFetchedAgain() throws Exception {
        // Each of these answers is returned once but not cached, so the next fetch for the same
        // package calls fetchSignal again and then keeps "fresh".
        for (String unusable : new String[]{"E", "", ZEROS}) {
            answers = new ArrayList<>();
            answers.add(unusable);
            answers.add("fresh");
            useAdShieldArgs.clear();
            // The three answers have different lengths, so each loop pass uses its own package and
            // cache entry.
            String pkg = "pkg.unusable." + unusable.length();
            assertEquals(unusable, fetch(pkg, null));
            assertEquals("fresh", fetch(pkg, null));
            assertEquals(2, useAdShieldArgs.size());
            assertEquals("fresh", fetch(pkg, null));
            assertEquals(2, useAdShieldArgs.size());
        }
    }

    @Test
    public void failedFetchFallsBackToCallerSignalOrAdShieldEvent() throws Exception {
        answers.add("E");
        // With the answer "E" and a caller signal in mt1, the caller's signal is returned, and
        // fetchSignal is asked with useAdShield false.
        assertEquals("caller-sig", fetch("pkg.caller", new mt1("caller-sig", null)));
        assertEquals(Boolean.FALSE, useAdShieldArgs.get(0));

        rx1 adShieldEvent = new rx1();
        rx1.e0(adShieldEvent, "shield-sig");
        // With no caller signal, the fallback reads the signal from the event held in a.j.
        a.j = adShieldEvent;
        assertEquals("shield-sig", fetch("pkg.shield", null));
    }

    // --- NativeAdImage ---

    /** A remote image whose reads fail where failing says so. */
    static dm0 image(final boolean failing, final boolean widthFails, final Drawable drawable) {
        // Each getter throws RemoteException when its flag is set; widthFails affects only
        // getWidth.
        return new dm0() {
            private void check(boolean fails) throws RemoteException {
                if (fails) {
                    throw new RemoteException("dead object");
                }
            }

            @Override
            public nh0 g6() throws RemoteException {
                check(failing);
                return new oh0<>(drawable);
            }

            @Override
            public Uri n0() throws RemoteException {
                check(failing);
                return Uri.parse("https://127.0.0.1/i.png");
            }

            @Override
            public double getScale() throws RemoteException {
                check(failing);
                return 2.0;
            }

            @Override
            public int getWidth() throws RemoteException {
                check(failing || widthFails);
                return 40;
            }

            @Override
            public int getHeight() throws RemoteException {
                check(failing);
                return 30;
            }
        };
    }

    @Test
    public void nativeAdImageKeepsDefaultsAfterFailedReads() {
        // If every read fails, the image keeps its defaults: null drawable and URI, scale 1.0,
        // width and height -1.
        NativeAdImage image = new NativeAdImage(image(true, false, null));
        assertNull(image.a());
        assertNull(image.d());
        assertEquals(1.0, image.c(), 0.0);
        assertEquals(-1, image.e());
        assertEquals(-1, image.b());
    }

    @Test
    public void oneFailedReadKeepsTheOtherValues() {
        Drawable drawable = new ColorDrawable(0xff00ff00);
        // If only the width read fails, only the width falls back to -1 and the other values are
        // kept, so each read is guarded on its own.
        NativeAdImage image = new NativeAdImage(image(false, true, drawable));
        assertSame(drawable, image.a());
        assertEquals("https://127.0.0.1/i.png", image.d().toString());
        assertEquals(2.0, image.c(), 0.0);
        assertEquals(-1, image.e());
        assertEquals(30, image.b());
    }

    // --- CallbackBuilder ---

    @Test
    public void zeroCountGivesListsThatRefuseAdds() {
        // Counts of 0 give lists that reject add. build() passes the callbacks list itself on as
        // individualProviders.
        CallbackBuilder<String> builder = new CallbackBuilder<>(0, 0, null);
        try {
            builder.callbacks.add(new fl3<String>() { });
            fail("callbacks took an add");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            builder.collectionCallbacks.add(new fl3<Collection<String>>() { });
            fail("collectionCallbacks took an add");
        } catch (UnsupportedOperationException expected) {
        }
        assertSame(builder.callbacks, builder.build().individualProviders);
    }

    @Test
    public void nonzeroCountGivesListsThatGrow() {
        // A count of 1 still accepts two adds, and duplicates are kept, so the count does not cap
        // the list.
        CallbackBuilder<String> builder = new CallbackBuilder<>(1, 1, null);
        fl3<String> callback = new fl3<String>() { };
        builder.callbacks.add(callback);
        builder.callbacks.add(callback);
        assertEquals(2, builder.build().individualProviders.size());
    }
}
