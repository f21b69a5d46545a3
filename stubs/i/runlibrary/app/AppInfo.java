// Replaces the iApp runtime's AppInfo: the activity that the helpers work for.
package i.runlibrary.app;

import android.app.Activity;

public class AppInfo {
    public final Activity activity;

    public AppInfo(Activity activity) {
        this.activity = activity;
    }
}
