/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): a flag; a and b, the background set-up flags, are off. */
package y2;

public final class w {
    public static final w a = new w(false);
    public static final w b = new w(false);
    private final Object value;

    public w(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
