// Stand-in for the Google Mobile Ads NativeAd under the short name t40; t40.b is its Image (a = drawable, b = height, c = scale, d = uri, e = width).
package defpackage;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class t40 {
    public abstract static class b {
        public abstract Drawable a();

        public abstract int b();

        public abstract double c();

        public abstract Uri d();

        public abstract int e();
    }
}
