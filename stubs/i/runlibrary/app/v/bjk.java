// Replaces the iApp runtime's bjk: an edit box; zf(text) sets its text.
package i.runlibrary.app.v;

import android.view.View;
import android.widget.TextView;

public class bjk extends wb {
    public bjk(View v) {
        super(v);
    }

    public String zf() {
        return ((TextView) v).getText().toString();
    }
}
