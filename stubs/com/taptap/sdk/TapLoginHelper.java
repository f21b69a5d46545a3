// Stand-in for TapTap sign-in (a sign-in service, not rebuilt): a plain dialog logs in with a new
// openid, kept in the app's preferences until logout().
package com.taptap.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class TapLoginHelper {
    private static SharedPreferences prefs;
    private static Runnable onLogin;

    /** Sets up sign-in; onLogin runs after each successful login. */
    public static void init(Activity activity, String clientId, Runnable onLogin) {
        prefs = activity.getSharedPreferences("taptap_" + clientId, Context.MODE_PRIVATE);
        TapLoginHelper.onLogin = onLogin;
    }

    public static Profile getCurrentProfile() {
        String openid = prefs.getString("openid", null);
        return openid == null ? null : new Profile(openid);
    }

    public static void startTapLogin(Activity activity, String... permissions) {
        new AlertDialog.Builder(activity).setTitle("TapTap").setMessage("使用 TapTap 账号登录")
            .setPositiveButton("登录", (d, w) -> {
                prefs.edit().putString("openid", UUID.randomUUID().toString()).commit();
                onLogin.run();
            })
            .setCancelable(false).show();
    }

    public static void logout() {
        prefs.edit().remove("openid").commit();
    }
}
