// Replaces the iApp runtime's xdbj: an inflated layout.
package i.runlibrary.app.v;

import android.view.View;

public class xdbj extends xxbj {
    public xdbj(View layout) {
        super(layout);
    }
}
