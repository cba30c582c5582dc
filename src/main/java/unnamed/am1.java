package unnamed;

import java.nio.ByteBuffer;

/** An in-memory buffer: p bytes in a circular list of segments, o the first and o.g the last. */
public final class am1 implements qwc {
    public long p;
    public k2c o;

    /** Appends byteCount bytes of data from offset, adding segments as they fill. */
    public void write(final byte[] data, int offset, int byteCount) {
        while (byteCount > 0) {
            k2c tail = o == null ? null : o.g;

            if (tail == null || tail.c == tail.a.length) {
                tail = new k2c();

                if (o == null) {
                    o = tail;
                    tail.f = tail;
                    tail.g = tail;
                } else {
                    tail.g = o.g;
                    tail.f = o;
                    o.g.f = tail;
                    o.g = tail;
                }
            }

            final int n = Math.min(byteCount, tail.a.length - tail.c);
            System.arraycopy(data, offset, tail.a, tail.c, n);
            tail.c += n;
            p += n;
            offset += n;
            byteCount -= n;
        }
    }

    @Override
    public long a1(final am1 sink, final long byteCount) {
        if (p == 0L) {
            return -1L;
        }

        final long size = Math.min(byteCount, p);

        for (long left = size; left > 0L; ) {
            final int n = (int) Math.min(left, o.c - o.b);
            sink.write(o.a, o.b, n);
            y(n);
            left -= n;
        }

        return size;
    }

    /** Drops byteCount bytes from the front, unlinking emptied segments. */
    public void y(long byteCount) {
        while (byteCount > 0L) {
            final int n = (int) Math.min(byteCount, o.c - o.b);
            o.b += n;
            p -= n;
            byteCount -= n;

            if (o.b == o.c) {
                final k2c next = o.f;

                if (next == o) {
                    o = null;
                } else {
                    o.g.f = next;
                    next.g = o.g;
                    o = next;
                }
            }
        }
    }

    /** Copies bytes from the front into dst; returns how many, or -1 when empty. */
    public int read(final ByteBuffer dst) {
        if (p == 0L) {
            return -1;
        }

        final int size = (int) Math.min(dst.remaining(), p);

        for (int left = size; left > 0; ) {
            final int n = Math.min(left, o.c - o.b);
            dst.put(o.a, o.b, n);
            y(n);
            left -= n;
        }

        return size;
    }

    /** Holds nothing to release. */
    @Override
    public void close() {
    }
}
