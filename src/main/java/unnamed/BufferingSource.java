/*
 * Serves reads from an am1 buffer that is refilled from a qwc source by calling source.a1 with
 * 8192 whenever buffer.p is zero or, for z0 and indexOf, too small. All read paths share the
 * buffer, while a1, z0 and indexOf check the closed flag first. indexOf alternates a scan of the
 * k2c nodes reached from buffer.o with a refill until it finds a byte of bs or source.a1 returns
 * -1.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Reads from a source through an in-memory buffer. */
public final class BufferingSource implements lm1 {
    public qwc source;

    public am1 buffer;

    public boolean closed;

    @Override
    public final am1 E() {
        return buffer;
    }

    @Override
    public final long a1(final am1 sink, final long byteCount) throws IOException {
        final am1 b = buffer;

        if (closed) {
            Util.fail("closed");

            return 0;
        }

        if (b.p == 0L) {
            if (source.a1(b, 8192L) == -1L) {
                return -1L;
            }
        }

        return b.a1(sink, Math.min(byteCount, b.p));
    }

    @Override
    public final void close() throws IOException {
        // Setting closed before closing the source makes a second close a no-op.
        if (!closed) {
            closed = true;
            source.close();
            buffer.y(buffer.p);
        }
    }

    @Override
    public final boolean z0(long byteCount) throws IOException {
        if (byteCount < 0L) {
            Util.failNegative(byteCount, "byteCount < 0: ");

            return false;
        }

        if (closed) {
            Util.fail("closed");

            return false;
        }

        // Keeps calling source.a1 until buffer.p reaches byteCount, possibly over several rounds;
        // false means the source returned -1 first.
        for (;;) {
            if (buffer.p >= byteCount) {
                return true;
            }

            if (source.a1(buffer, 8192L) == -1L) {
                return false;
            }
        }
    }

    @Override
    public final boolean isOpen() {
        return !closed;
    }

    @Override
    public final int read(final ByteBuffer dst) throws IOException {
        final am1 b = buffer;

        // Like a1, fills only an empty buffer and returns -1 if the source gives -1 then.
        if (b.p == 0L) {
            if (source.a1(b, 8192L) == -1L) {
                return -1;
            }
        }

        return b.read(dst);
    }

    @Override
    public final String toString() {
        return "buffer(" + source + ")";
    }

    /**
     * Returns the index of the first buffered byte equal to any byte of bs,
     * reading more from the source as needed; -1 once the source is exhausted.
     */
    public final long indexOf(final wn1 bs) throws IOException {
        final am1 b = buffer;

        if (closed) {
            Util.fail("closed");

            return 0;
        }

        long fromIndex = 0;

        for (;;) {
            final byte[] targetByteArray = bs.o;
            final long result;

            if (fromIndex < 0) {
                Util.failNegative(fromIndex, "fromIndex < 0: ");
                result = 0;
            } else {
                k2c s = b.o;

                // No node at buffer.o leaves nothing to search, so this pass misses and a refill
                // follows.
                if (s == null) {
                    result = -1L;
                } else {
                    long offset = 0L;

                    // Starts from whichever end is nearer fromIndex: with buffer.p 100 and
                    // fromIndex 70, 30 < 70, so it walks back from offset 100 through g,
                    // subtracting each node's c - b until offset is at most fromIndex; otherwise
                    // it walks forward through f.
                    if (b.p - fromIndex < fromIndex) {
                        offset = b.p;

                        while (offset > fromIndex) {
                            s = s.g;
                            offset -= (s.c - s.b);
                        }
                    } else {
                        while (true) {
                            final long nextOffset = offset + (s.c - s.b);

                            if (nextOffset > fromIndex) {
                                break;
                            }

                            s = s.f;
                            offset = nextOffset;
                        }
                    }

                    long index = -1L;

                    // Two target bytes get a direct two-way compare instead of the inner loop over
                    // bs.o.
                    if (targetByteArray.length == 2) {
                        final byte b0 = targetByteArray[0];
                        final byte b1 = targetByteArray[1];

                        pair:
                        for (long nextOffset = fromIndex; offset < b.p; offset = nextOffset) {
                            final byte[] data = s.a;

                            // Only the first node examined starts mid-node; after it nextOffset
                            // equals offset, so start is s.b.
                            final int start = (int) (s.b + nextOffset - offset);

                            for (int i = start, limit = s.c; i < limit; i++) {
                                final byte current = data[i];

                                if (current == b0 || current == b1) {
                                    // The break skips the offset update, so offset still holds
                                    // this node's start while index is relative to the node.
                                    index = i - s.b;

                                    break pair;
                                }
                            }

                            nextOffset = offset + (s.c - s.b);
                            s = s.f;
                        }
                    } else {
                        search:
                        for (long nextOffset = fromIndex; offset < b.p; offset = nextOffset) {
                            final byte[] data = s.a;

                            final int start = (int) (s.b + nextOffset - offset);

                            for (int i = start, limit = s.c; i < limit; i++) {
                                final byte current = data[i];

                                for (final byte targetByte : targetByteArray) {
                                    if (current == targetByte) {
                                        index = i - s.b;

                                        break search;
                                    }
                                }
                            }

                            nextOffset = offset + (s.c - s.b);
                            s = s.f;
                        }
                    }

                    if (index != -1L) {
                        // E.g. a node starting at offset 8192 with a match at i - s.b = 5 gives
                        // 8197.
                        result = offset + index;
                    } else {
                        result = -1L;
                    }
                }
            }

            if (result != -1L) {
                return result;
            }

            // Saved before refilling so the next pass skips bytes already scanned.
            final long lastBufferSize = b.p;

            if (source.a1(b, 8192L) == -1L) {
                return -1L;
            }

            // E.g. a miss over 8192 bytes makes the next pass start at 8192; fromIndex never moves
            // backwards.
            fromIndex = Math.max(fromIndex, lastBufferSize);
        }
    }
}
