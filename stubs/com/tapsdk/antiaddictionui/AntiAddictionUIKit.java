// Stand-in for TapTap anti-addiction (a real-name service, not rebuilt): startup asks in a plain
// dialog whose buttons send 500 (enter), 9002 (closed) and, when switching is on, 1001.
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.app.AlertDialog;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.HashMap;

public class AntiAddictionUIKit {
    private static AntiAddictionFunctionConfig config;
    private static AntiAddictionUICallback callback;

    public static void init(Activity activity, String clientId, AntiAddictionFunctionConfig config, AntiAddictionUICallback callback) {
        AntiAddictionUIKit.config = config;
        AntiAddictionUIKit.callback = callback;
    }

    public static void startup(Activity activity, boolean useTapLogin, String userId) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity).setTitle("实名认证").setMessage("用户 " + userId)
            .setPositiveButton("进入游戏", (d, w) -> callback.onCallback(500, new HashMap<>()))
            .setNegativeButton("关闭", (d, w) -> callback.onCallback(9002, new HashMap<>()));
        if (config.showSwitchAccount) b.setNeutralButton("切换账号", (d, w) -> callback.onCallback(1001, new HashMap<>()));
        b.setCancelable(false).show();
    }

    /** The stand-in keeps no play time, so entering the game has nothing to start. */
    public static void enterGame() {}
}
