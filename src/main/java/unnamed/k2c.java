package unnamed;

/** One segment of a buffer: unread bytes lie in a[b..c). */
public final class k2c {
    public final byte[] a = new byte[8192];
    public int b;
    public int c;
    public k2c f;
    public k2c g;
}
