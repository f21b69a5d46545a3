// Replaces the iApp runtime's st: view wrappers, the web view and dialogs.
package i.runlibrary.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import i.runlibrary.app.v.an;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.llq;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xdbj;
import i.runlibrary.app.v.xxbj;

public class st {
    private final Activity a;

    public st(AppInfo appInfo) {
        a = appInfo.activity;
    }

    public wb wb(int id) {
        return new wb(a.findViewById(id));
    }

    public xxbj xxbj(int id) {
        return new xxbj(a.findViewById(id));
    }

    public bjk bjk(int id) {
        return new bjk(a.findViewById(id));
    }

    public xdbj xdbj(View layout) {
        return new xdbj(layout);
    }

    public an an(xdbj layout, int id) {
        return new an(layout.v.findViewById(id));
    }

    public wb wb(xdbj layout, int id) {
        return new wb(layout.v.findViewById(id));
    }

    public bjk bjk(xdbj layout, int id) {
        return new bjk(layout.v.findViewById(id));
    }

    public llq llq() {
        return new llq(new WebView(a));
    }

    /**
     * Shows a dialog. icon: a drawable id or null; content: a String or a wrapper; then the button
     * labels (positive, negative, neutral) followed by a listener for each label in order.
     */
    public AlertDialog tc(Object icon, String title, Object content, Object... buttons) {
        AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title);
        if (icon != null) b.setIcon((Integer) icon);
        if (content instanceof xxbj) b.setView(((xxbj) content).v);
        else if (content != null) b.setMessage(String.valueOf(content));
        int labels = 0;
        while (labels < buttons.length && buttons[labels] instanceof String) labels++;
        for (int i = 0; i < labels; i++) {
            String label = (String) buttons[i];
            DialogInterface.OnClickListener l = labels + i < buttons.length ? (DialogInterface.OnClickListener) buttons[labels + i] : null;
            if (i == 0) b.setPositiveButton(label, l);
            else if (i == 1) b.setNegativeButton(label, l);
            else b.setNeutralButton(label, l);
        }
        return b.show();
    }
}
