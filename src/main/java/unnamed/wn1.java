package unnamed;

/** Bytes to look for. */
public final class wn1 {
    public final byte[] o;

    public wn1(byte[] o) {
        this.o = o;
    }
}
