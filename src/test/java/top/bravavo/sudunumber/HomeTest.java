/*
 * Tests home after sign-in, each starting from home(): the score store, the pages and group link
 * opened from 其他, the notice dialog and the back-key exit.
 */
package top.bravavo.sudunumber;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    @Test
    public void scoresKeepTheBest() throws Exception {
        // No score file exists yet, so 全部 falls back to an empty object and optInt gives 0.
        fenshujilu f = new fenshujilu(home()._APPINFO);
        assertEquals(0, f.读取("普通模式"));
        f.写入("普通模式", 15);
        // 10 is not above the stored 15, so 写入 returns before writing and 读取 still gives 15.
        f.写入("普通模式", 10);
        assertEquals(15, f.读取("普通模式"));
    }

    @Test
    public void linksOpenTheirPages() throws Exception {
        zhuye home = home();
        other(home, R.id.yszc);
        // Each link starts an ACTION_VIEW intent with its page address, read back here without
        // opening anything.
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://note.youdao.com/s/YOUR_NOTE_ID", page.getDataString());
        other(home, R.id.gy);
        assertEquals("https://dev.t1y.net/api/YOUR_ABOUT_PAGE_ID", shadowOf(home).getNextStartedActivity().getDataString());

        // With activity checks on, startActivity throws ActivityNotFoundException for an intent
        // nothing resolves, so home shows the failure toast and no start is recorded.
        shadowOf(home.getApplication()).checkActivities(true);
        other(home, R.id.jlq);
        assertEquals("无法拉起QQ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Once QQ is installed, the group's intent starts.
        ResolveInfo qq = new ResolveInfo();
        qq.activityInfo = new ActivityInfo();
        qq.activityInfo.packageName = "qq";
        qq.activityInfo.name = "qq.Main";
        // Registers a resolver for exactly the group link's URI, so the next click on jlq resolves
        // and its intent is recorded.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent().setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3DYOUR_QQ_GROUP_KEY")), qq);
        other(home, R.id.jlq);
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr"));
    }

    @Test
    public void noticeAndBackKey() throws Exception {
        zhuye home = home();
        home.findViewById(R.id.tx3).performClick();
        WebView web = (WebView) shadowOf(dialog()).getView();
        assertEquals("https://dev.t1y.net/api/YOUR_POPUP_PAGE_ID", shadowOf(web).getLastLoadedUrl());
        assertEquals(-1, web.getLayoutParams().width);

        // Back on home raises 退出; its positive button finishes home and sends a launcher intent
        // carrying CATEGORY_HOME.
        home.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("退出", title());
        press(BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
