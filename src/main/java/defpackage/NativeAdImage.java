/*
 * Reads the drawable, URI, scale, width and height from dm0 once, in the constructor, and the
 * getters return those stored values. Each read has its own try, so a RemoteException on one
 * leaves the others intact, and each failure is logged through zb0.f2.
 */
package defpackage;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

/** Native ad image whose values are read once from the delegate; failed reads fall back to defaults. */
public final class NativeAdImage extends t40.b {
  public final dm0 nativeAd;

  public final Uri uri;

  public final Drawable drawable;

  public final double scale;

  public final int width;

  public final int height;

  public NativeAdImage(dm0 nativeAd) {
    Drawable drawable = null;
    this.nativeAd = nativeAd;
    try {
      nh0 wrapper = nativeAd.g6();
      if (wrapper != null) {
        // The wrapper is unwrapped by oh0.g0 and cast to Drawable; a null wrapper leaves drawable
        // null.
        drawable = (Drawable) oh0.g0(wrapper);
      }
    } catch (RemoteException remoteException) {
      zb0.f2("", remoteException);
      drawable = null;
    }
    this.drawable = drawable;
    Uri uri = null;
    try {
      uri = nativeAd.n0();
    } catch (RemoteException remoteException) {
      zb0.f2("", remoteException);
      uri = null;
    }
    this.uri = uri;
    // Defaults after a failed read: scale 1.0, width and height -1, drawable and uri null.
    double scale = 1.0D;
    try {
      scale = nativeAd.getScale();
    } catch (RemoteException remoteException) {
      zb0.f2("", remoteException);
    }
    this.scale = scale;
    int height = -1;
    int width;
    try {
      width = nativeAd.getWidth();
    } catch (RemoteException remoteException) {
      zb0.f2("", remoteException);
      width = -1;
    } 
    this.width = width;
    try {
      height = nativeAd.getHeight();
    } catch (RemoteException remoteException) {
      zb0.f2("", remoteException);
    } 
    this.height = height;
  }

  @Override
  public final Drawable a() {
    return this.drawable;
  }

  /**
   * b returns the height and e the width.
   */
  @Override
  public final int b() {
    return this.height;
  }

  @Override
  public final double c() {
    return this.scale;
  }

  @Override
  public final Uri d() {
    return this.uri;
  }

  @Override
  public final int e() {
    return this.width;
  }
}
