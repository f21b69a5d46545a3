// Replaces the iApp runtime's wb: a text view.
package i.runlibrary.app.v;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class wb extends xxbj {
    public wb(View v) {
        super(v);
    }

    public void zf(Object text) {
        ((TextView) v).setText(String.valueOf(text));
    }

    /** Background colour, "#aarrggbb". */
    public void bj(String colour) {
        v.setBackgroundColor(Color.parseColor(colour));
    }
}
