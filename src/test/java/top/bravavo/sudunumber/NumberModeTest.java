/*
 * Plays number mode in its normal, ranked and custom entries, each answered right once and then
 * wrong until the chances run out, and checks where the score is kept.
 */
package top.bravavo.sudunumber;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NumberModeTest extends AppTest {

    /**
     * Opens the number-mode menu from an1 and clicks one mode; the game is only started, so
     * callers create it with follow.
     */
    static void menu(zhuye home, int mode) {
        home.findViewById(R.id.an1).performClick();
        dialog().findViewById(mode).performClick();
    }

    static void answer(shuzimoshi s, String text) throws Exception {
        // 出题 shows the input only after its background thread has slept 间隔时间 and then 停留时间, so the
        // test polls for it; a null text types the stored answer.
        waitFor(() -> s.编辑框.v.getVisibility() == View.VISIBLE);
        s.编辑框.zf(text == null ? s.答案 : text);
        s.findViewById(R.id.qdan).performClick();
    }

    /** Checks the shown number's length, answers it right once and then wrong until the end. */
    static shuzimoshi play(zhuye home, int least, int most) throws Exception {
        shuzimoshi s = (shuzimoshi) follow(home);
        TextView shown = s.findViewById(R.id.数字);
        waitFor(() -> shown.length() > 0);
        assertEquals(s.答案, shown.getText().toString());
        assertTrue(s.答案.length() >= least && s.答案.length() <= most);
        // The first round already ran with the 1000 ms defaults; zeroing both makes every later
        // round run without sleeping.
        s.间隔时间 = 0;
        s.停留时间 = 0;
        answer(s, null);
        assertEquals(5, s.分数);
        for (int i = 0; i < 5; i++) {
            // "0" never matches, since each number here has at least four digits and no leading
            // zero; five misses take 次数 from 5 to 0 and raise 结束 with 5 points.
            answer(s, "0");
        }
        assertEquals(0, s.次数);
        assertEquals("结束", title());
        assertTrue(message().endsWith("最终分数: 5"));
        return s;
    }

    @Test
    public void normalModeKeepsItsBest() throws Exception {
        zhuye home = home();
        menu(home, R.id.普通模式);
        shuzimoshi s = play(home, 4, 6);
        assertTrue(scores(s).startsWith("数字模式-普通模式: 5\n"));
    }

    @Test
    public void rankedModeKeepsItsOwnBestAndRetries() throws Exception {
        zhuye home = home();
        menu(home, R.id.排位模式);
        assertTrue(zhuye.isPaiwei);
        shuzimoshi s = play(home, 4, 6);
        fenshujilu f = new fenshujilu(s._APPINFO);
        assertEquals(5, f.读取("排位模式"));
        assertEquals(0, f.读取("普通模式"));
        // 再试一次 finishes this game and starts a new shuzimoshi.
        press(BUTTON_POSITIVE);
        assertTrue(s.isFinishing());
        assertEquals(shuzimoshi.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customModeSavesItsConfigAndNoScore() throws Exception {
        zhuye home = home();
        menu(home, R.id.自定义模式);
        // The negative button of the custom config dialog only closes it, and no game starts.
        press(BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        menu(home, R.id.自定义模式);
        ((TextView) dialog().findViewById(R.id.最少位数)).setText("7");
        ((TextView) dialog().findViewById(R.id.最多位数)).setText("5");
        ((TextView) dialog().findViewById(R.id.停留时间)).setText("abc");
        // Least 7 above most 5 is swapped to 5 and 7, and the non-numeric stay time keeps 1000, as
        // the saved JSON below shows; font size defaults to 30.
        press(BUTTON_POSITIVE);
        assertEquals("最少位数大于最多位数，已互换", ShadowToast.getTextOfLatestToast());
        assertTrue(zhuye.isZdyNum);
        JSONObject o = new JSONObject(new f(home._APPINFO).ReadTEXT("%数据/自定义模式配置.json"));
        assertEquals("{\"tlsj\":1000,\"jgsj\":1000,\"zsws\":5,\"zdws\":7,\"ztdx\":30}", o.toString());

        // Custom games roll 5 to 7 digits from the saved config and write no score, so 普通模式 stays
        // 0.
        shuzimoshi s = play(home, 5, 7);
        assertEquals(0, new fenshujilu(s._APPINFO).读取("普通模式"));
    }
}
