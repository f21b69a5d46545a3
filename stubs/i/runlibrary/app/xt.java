// Replaces the iApp runtime's xt: system functions (gn, the vibrator) and the clipboard.
package i.runlibrary.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Vibrator;

public class xt {
    private final Activity a;

    public xt(AppInfo appInfo) {
        a = appInfo.activity;
    }

    public gn gn() {
        return new gn(a);
    }

    public void jqbxr(String text) {
        ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static class gn {
        private final Context c;

        public gn(Context c) {
            this.c = c;
        }

        public void zd(long ms) {
            ((Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(ms);
        }
    }
}
