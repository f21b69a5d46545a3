// Replaces the iApp runtime's iActivity: an Activity with the runtime's helpers as fields.
package i.app;

import android.app.Activity;
import android.view.View;

import i.runlibrary.app.AppInfo;
import i.runlibrary.app.gj;
import i.runlibrary.app.sj;
import i.runlibrary.app.st;
import i.runlibrary.app.wj;
import i.runlibrary.app.wl;
import i.runlibrary.app.xt;
import i.runlibrary.app.zf;

public class iActivity extends Activity {
    public final AppInfo _APPINFO = new AppInfo(this);
    public final gj gj = new gj(_APPINFO);
    public final st st = new st(_APPINFO);
    public final zf zf = new zf();
    public final wj wj = new wj(_APPINFO);
    public final xt xt = new xt(_APPINFO);
    public final sj sj = new sj();
    public final wl wl = new wl(_APPINFO);

    /** Looks in the view when there is one, else in the activity. */
    public View findViewById(Activity activity, View view, int id) {
        return view == null ? activity.findViewById(id) : view.findViewById(id);
    }

    public void __layoutIsLoaded(Activity activity, View view) {}

    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {}
}
