// Replaces the iApp runtime's view events: the click of a wrapped view.
package i.runlibrary.app.v;

import android.view.View;

public class sj {
    private final View v;

    public sj(View v) {
        this.v = v;
    }

    public void dj(View.OnClickListener l) {
        v.setOnClickListener(l);
    }
}
