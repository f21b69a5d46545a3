// Replaces the iApp runtime's llq: a web view.
package i.runlibrary.app.v;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class llq extends xxbj {
    public llq(View v) {
        super(v);
    }

    public void kg(int width, int height) {
        v.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public void zrwz(String url) {
        ((WebView) v).loadUrl(url);
    }
}
