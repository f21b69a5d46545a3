// Replaces the iApp runtime's iClass: a plain class with the runtime's helpers for one activity.
package i.app;

import i.runlibrary.app.AppInfo;
import i.runlibrary.app.gj;
import i.runlibrary.app.st;
import i.runlibrary.app.wj;
import i.runlibrary.app.xt;
import i.runlibrary.app.zf;

public class iClass {
    public final AppInfo _APPINFO;
    public final gj gj;
    public final st st;
    public final zf zf = new zf();
    public final wj wj;
    public final xt xt;

    public iClass(AppInfo appInfo) {
        _APPINFO = appInfo;
        gj = new gj(appInfo);
        st = new st(appInfo);
        wj = new wj(appInfo);
        xt = new xt(appInfo);
    }
}
