// Replaces the iApp runtime's xxbj: a wrapped view, the base of the other wrappers.
package i.runlibrary.app.v;

import android.view.View;

public class xxbj {
    public final View v;
    public final sj sj;

    public xxbj(View v) {
        this.v = v;
        sj = new sj(v);
    }

    /** "visible", "invisible" or "gone". */
    public void kjd(String visibility) {
        v.setVisibility("visible".equals(visibility) ? View.VISIBLE : "invisible".equals(visibility) ? View.INVISIBLE : View.GONE);
    }
}
