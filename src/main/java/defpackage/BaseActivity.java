package defpackage;

import android.app.Activity;

/**
 * Base of the app's screens. The screens use only framework Activity calls, so it adds nothing.
 */
public class BaseActivity extends Activity {
}
