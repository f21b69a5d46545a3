/*
 * Plays 数与位模式 through its on-screen keypad: typing, deleting, answering and the two ways a game
 * ends. Timings the test does not need are set to 0 so rounds follow each other without waiting.
 */
package top.bravavo.sudunumber;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class ShuyvweimoshiTest extends AppTest {

    /**
     * The index is the digit: KEYS[0] is an11, the zero key, and KEYS[1] to KEYS[9] are an1 to
     * an9.
     */
    static final int[] KEYS = {R.id.an11, R.id.an1, R.id.an2, R.id.an3, R.id.an4, R.id.an5, R.id.an6, R.id.an7, R.id.an8, R.id.an9};

    static shuyvweimoshi open() throws Exception {
        zhuye home = home();
        home.findViewById(R.id.an1).performClick();
        dialog().findViewById(R.id.数与位模式).performClick();
        // m3 is the entry whose answers the first test expects to be 3 or 4 digits long.
        dialog().findViewById(R.id.m3).performClick();
        shuyvweimoshi s = (shuyvweimoshi) follow(home);
        s.数间隔时间 = 0;
        s.数记忆时间 = 0;
        return s;
    }

    /**
     * Waits for the keypad to show, then maps each character to its key through c - '0', so only
     * digits may be passed.
     */
    static void type(shuyvweimoshi s, String digits) throws Exception {
        waitFor(() -> s.键盘.v.getVisibility() == View.VISIBLE);
        for (char c : digits.toCharArray()) {
            s.findViewById(KEYS[c - '0']).performClick();
        }
    }

    @Test
    public void roundsScoreAndEndWithTheBestSaved() throws Exception {
        shuyvweimoshi s = open();
        s.记忆时间 = 0;
        type(s, "5");
        View back = s.findViewById(R.id.an10);
        // A long press on an10 clears the whole input, while the short press below removes just
        // the last digit, turning 答案 plus "1" back into 答案.
        back.performLongClick();
        assertEquals("", s.编辑框.zf());
        type(s, s.答案 + "1");
        back.performClick();
        assertEquals(s.答案, s.编辑框.zf());
        assertTrue(s.答案.length() >= 3 && s.答案.length() <= 4);
        Vibrator vibrator = (Vibrator) s.getSystemService(Context.VIBRATOR_SERVICE);
        // The key presses are expected to have vibrated for 50 ms.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        s.findViewById(R.id.qdan).performClick();
        assertEquals(5, s.分数);

        for (int i = 0; i < 5; i++) {
            type(s, "0");
            s.findViewById(R.id.qdan).performClick();
        }
        // Flushes the label update queued on the main thread before reading 分数wb.
        idle();
        assertEquals("分数: 5", ((TextView) s.分数wb.v).getText().toString());
        assertEquals("结束", title());
        assertTrue(scores(s).endsWith("数字模式-数与位模式: 5"));
    }

    @Test
    public void endingByHandSavesNothing() throws Exception {
        shuyvweimoshi s = open();
        // an12 asks 结束？; the first confirmation shows the final score 0 and the second closes the
        // game, leaving no saved score for the mode.
        s.findViewById(R.id.an12).performClick();
        assertEquals("结束？", title());
        press(BUTTON_POSITIVE);
        assertEquals("最终分数: 0", message());
        press(BUTTON_POSITIVE);
        assertTrue(s.isFinishing());
        assertEquals(0, new fenshujilu(s._APPINFO).读取("数与位模式"));
    }
}
