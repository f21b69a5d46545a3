package top.bravavo.sudunumber;

import android.os.Bundle;

import i.app.iActivity;

/**
 * The launcher: opens the home screen and closes itself.
 */
public class main extends iActivity {

    /**
     * The TapTap client id (a placeholder: put the app's own id here).
     */
    public static String id = "YOUR_TAPTAP_CLIENT_ID";

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        gj.tz(zhuye.class);
        gj.gb();
    }
}
