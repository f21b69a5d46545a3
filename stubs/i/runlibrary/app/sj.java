// Replaces the iApp runtime's sj: text to numbers.
package i.runlibrary.app;

public class sj {
    private String text;

    public sj zh(String text) {
        sj r = new sj();
        r.text = text;
        return r;
    }

    /** The text as a long, or the default when it is not a number. */
    public long zlong(long def) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }
}
