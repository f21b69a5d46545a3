/*
 * Tests word mode against the sample book that chushihua copies into %WordBook when the folder is
 * empty, checks that word writes each edit back to its file, and checks the 异常 dialog shown when a
 * book cannot be parsed.
 */
package top.bravavo.sudunumber;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import i.runlibrary.app.AppInfo;

import org.json.JSONObject;
import org.junit.Test;

public class WordTest extends AppTest {

    static dancimoshizhuye open() throws Exception {
        zhuye home = home();
        home.findViewById(R.id.an2).performClick();
        // an2 on home starts dancimoshizhuye, which reads the book in onCreate.
        return (dancimoshizhuye) follow(home);
    }

    @Test
    public void wordModeShowsTheBook() throws Exception {
        dancimoshizhuye d = open();
        assertEquals("词库名：示例词库\n作者：SuduNumber", ((TextView) d.findViewById(R.id.详细)).getText().toString());
        assertEquals("单词数：3", ((TextView) d.findViewById(R.id.单词数)).getText().toString());
    }

    @Test
    public void editsRewriteTheFile() throws Exception {
        AppInfo app = open()._APPINFO;
        String path = new word(app).wjm;
        // Each check re-reads the file with a new word, so it sees what was written rather than
        // w's own copy.
        word w = new word(app, path);
        assertEquals("示例词库", w.取名());
        assertTrue(w.addBlank());
        assertEquals(4, new word(app, path).getWordLen());
        assertTrue(w.set(0, new JSONObject("{\"word\":\"dog\"}")));
        assertEquals("dog", new word(app, path).getWord().getJSONObject(0).getString("word"));
        // Index -1 is out of range, so set returns false and writes nothing.
        assertFalse(w.set(-1, new JSONObject()));
        assertTrue(w.remove(0));
        // After removing entry 0, the next entry, book, moves to index 0, and the earlier blank
        // entry keeps the count at 3.
        word read = new word(app, path);
        assertEquals(3, read.getWordLen());
        assertEquals("book", read.getWord().getJSONObject(0).getString("word"));
    }

    @Test
    public void anUnreadableBookShowsTheErrorDialog() throws Exception {
        zhuye home = home();
        // A file that is not JSON makes word mode raise 异常 and show a count of 0.
        home.wj.xrwb(new word(home._APPINFO).wjm, "词库");
        home.findViewById(R.id.an2).performClick();
        dancimoshizhuye d = (dancimoshizhuye) follow(home);
        assertEquals("异常", title());
        assertEquals("单词数：0", ((TextView) d.findViewById(R.id.单词数)).getText().toString());
    }

    @Test
    public void aFailedEditShowsTheErrorDialog() throws Exception {
        dancimoshizhuye d = open();
        // A book with a name but no word list reads as 0 words, and each edit on it fails.
        d.wj.xrwb("%WordBook/bad.json", "{\"name\":\"坏\"}");
        word w = new word(d._APPINFO, "%WordBook/bad.json");
        assertEquals(0, w.getWordLen());

        assertFalse(w.addBlank());
        idle();
        assertEquals("异常", title());
        // The neutral button copies the error text, 解析失败, to the clipboard.
        press(BUTTON_NEUTRAL);
        ClipboardManager clip = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("解析失败", clip.getPrimaryClip().getItemAt(0).getText().toString());

        assertFalse(w.remove(0));
        idle();
        // The negative button only closes the dialog; the positive one, used below, finishes the
        // activity.
        press(BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        assertFalse(d.isFinishing());

        w.addBlank();
        idle();
        press(BUTTON_POSITIVE);
        assertTrue(d.isFinishing());
    }
}
