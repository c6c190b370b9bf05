// Replacement for the video cache library's renamed storage resolver: places a cache folder whose parent
// is missing (no external cache dir) under the app's own cache dir.
package defpackage;

import android.content.Context;

import java.io.File;

public class ContextResolver {

    private final Context context;

    public ContextResolver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public File resolve(File directory) {
        return directory.isAbsolute() ? directory : new File(context.getCacheDir(), directory.getPath());
    }
}
