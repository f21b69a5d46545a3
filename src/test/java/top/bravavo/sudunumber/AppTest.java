package top.bravavo.sudunumber;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app the way a user does and follows it from screen to screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread's work until ok holds, for at most 20 s. */
    static void waitFor(BooleanSupplier ok) throws InterruptedException {
        for (int i = 0; i < 400 && !ok.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(ok.getAsBoolean());
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static String title() {
        return String.valueOf(shadowOf(dialog()).getTitle());
    }

    static String message() {
        return String.valueOf(shadowOf(dialog()).getMessage());
    }

    static void press(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    /** Creates the activity that from started last. */
    static Activity follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Launches main and lands on home. */
    static zhuye start() throws Exception {
        return (zhuye) follow(Robolectric.buildActivity(main.class).setup().get());
    }

    /** Launches the app, logs in and passes the real-name check. */
    static zhuye home() throws Exception {
        zhuye home = start();
        press(BUTTON_POSITIVE); // TapTap登录
        press(BUTTON_POSITIVE); // the sign-in's own 登录
        press(BUTTON_POSITIVE); // 进入游戏
        return home;
    }

    /** Opens 其他 on home and clicks one of its controls. */
    static void other(zhuye home, int id) {
        home.findViewById(R.id.tx1).performClick();
        assertEquals("其他", title());
        dialog().findViewById(id).performClick();
    }

    /** From a game's 结束 dialog goes back to home and reads 分数统计. */
    static String scores(Activity game) throws Exception {
        press(BUTTON_NEGATIVE); // 返回菜单
        zhuye home = (zhuye) follow(game);
        press(BUTTON_POSITIVE); // 进入游戏
        other(home, R.id.分数统计);
        return message();
    }
}
