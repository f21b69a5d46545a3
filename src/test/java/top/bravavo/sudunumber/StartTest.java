/*
 * Checks the way in: main opens home, home asks for sign-in and then for the real-name check. The
 * sign-in stub keeps its openid in preferences, so a later start skips the login dialog.
 */
package top.bravavo.sudunumber;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    @Test
    public void mainOpensHomeWithItsControls() throws Exception {
        zhuye home = start();
        for (int id : new int[] {R.id.an1, R.id.an2, R.id.tx1, R.id.tx3}) {
            assertTrue(home.findViewById(id).hasOnClickListeners());
        }
        assertEquals("登录", title());
    }

    @Test
    public void loginThenRealNameCheck() throws Exception {
        zhuye home = start();
        // The first positive button sets home.dl; the second is the sign-in dialog's own 登录, which
        // stores an openid and runs in().
        press(BUTTON_POSITIVE);
        assertTrue(home.dl);
        press(BUTTON_POSITIVE);
        assertEquals("实名认证", title());

        // Closing the check sends code 9002: home toasts the failure and the check shows again.
        press(BUTTON_NEGATIVE);
        assertEquals("实名认证失败:关闭弹窗:(", ShadowToast.getTextOfLatestToast());
        assertEquals("实名认证", title());
        assertTrue(dialog().isShowing());

        press(BUTTON_POSITIVE);
        assertFalse(home.isFinishing());

        // A later start keeps the profile and goes straight to the check.
        zhuye again = start();
        assertEquals("实名认证", title());

        // 切换账号 sends code 1001 and finishes this home; the next two started activities end on a
        // home that asks to log in again.
        press(BUTTON_NEUTRAL);
        assertTrue(again.isFinishing());
        follow(follow(again));
        assertEquals("登录", title());
    }
}
