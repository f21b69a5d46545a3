// Replaces the iApp runtime's an: a button.
package i.runlibrary.app.v;

import android.view.View;

public class an extends xxbj {
    public an(View v) {
        super(v);
    }
}
