// Replaces the iApp runtime's gj: threads, log, toasts and moving between activities.
package i.runlibrary.app;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class gj {
    private final Activity a;

    public gj(AppInfo appInfo) {
        a = appInfo.activity;
    }

    /** Runs on the main thread. */
    public void jmxc(Runnable r) {
        a.runOnUiThread(r);
    }

    public void xc(Thread t) {
        t.start();
    }

    public void zt(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void sc(Object o) {
        Log.i("iApp", String.valueOf(o));
    }

    public void ts(String text) {
        Toast.makeText(a, text, Toast.LENGTH_SHORT).show();
    }

    public void tz(Class<?> activity) {
        a.startActivity(new Intent(a, activity));
    }

    public void gb() {
        a.finish();
    }

    /** Goes to the home launcher. */
    public void xszm() {
        a.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
