package defpackage;

import android.os.Bundle;

/** Consumer that does nothing with the Bundle. */
public final class NoOpBundleConsumer implements dm2 {
  public static final dm2 INSTANCE = new NoOpBundleConsumer();

  @Override
  public final void a(Object o) {
    // The cast still rejects non-Bundle arguments with ClassCastException.
    Bundle bundle = (Bundle) o;
  }
}
