// Replaces the iApp runtime's xt$gn: the vibrator.
package i.runlibrary.app;

import android.content.Context;
import android.os.Vibrator;

public class xt$gn {
    private final Context c;

    public xt$gn(Context c) {
        this.c = c;
    }

    public void zd(long ms) {
        ((Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(ms);
    }
}
