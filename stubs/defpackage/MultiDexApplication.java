// Stand-in for androidx.multidex.MultiDexApplication under the app's own name: installs multidex when the base context is attached.
package defpackage;

import android.app.Application;
import android.content.Context;

public class MultiDexApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDexHelper.install(this);
    }
}
