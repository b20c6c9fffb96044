// Stand-in for the Android support library's android.support.v7.app.AppCompatActivity, which the
// registries here don't serve: a platform Activity whose support action bar is the window's own.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
