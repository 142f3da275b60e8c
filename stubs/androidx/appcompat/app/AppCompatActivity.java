// Stand-in for AndroidX AppCompat's AppCompatActivity, which Maven Central does not serve.
// The app only calls members that android.app.Activity already has.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike AndroidX's class, adds no AppCompat behaviour such as the support action bar.
 */
public class AppCompatActivity extends Activity {
}
