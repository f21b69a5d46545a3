// Replaces the iApp runtime's xt: system functions and the clipboard.
package i.runlibrary.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class xt {
    private final Activity a;

    public xt(AppInfo appInfo) {
        a = appInfo.activity;
    }

    public xt$gn gn() {
        return new xt$gn(a);
    }

    public void jqbxr(String text) {
        ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
