// Replaces the iApp runtime's zf: random numbers, comparison, substrings and JSON.
package i.runlibrary.app;

import java.util.Objects;

import org.json.JSONObject;

public class zf {
    /** Set on what json(text) gives back: the parsed object, null when the text is no JSON object. */
    public JSONObject json;

    /** A random number from a to b, both included. */
    public long sjs(long a, long b) {
        return a + (long) (Math.random() * (b - a + 1));
    }

    public boolean dy(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public String qc(String s, int start, int end) {
        return s.substring(start, end);
    }

    public zf json(String text) {
        zf r = new zf();
        try {
            r.json = new JSONObject(text);
        } catch (Exception e) {
            r.json = null;
        }
        return r;
    }
}
