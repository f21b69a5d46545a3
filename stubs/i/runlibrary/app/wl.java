// Replaces the iApp runtime's wl: the network, here opening a url.
package i.runlibrary.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class wl {
    private final Activity a;

    public wl(AppInfo appInfo) {
        a = appInfo.activity;
    }

    public void fw(String url) {
        a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
