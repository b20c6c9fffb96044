// Stand-in for the Android support library's android.support.v4.app.ActivityCompat, which the
// registries here don't serve.
package android.support.v4.app;

import android.content.Context;
import android.os.Process;

public class ActivityCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
