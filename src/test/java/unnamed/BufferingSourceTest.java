/*
 * Checks BufferingSource over a 30000-byte am1 of repeating letters with '#' at 20000 and ';' at
 * 25000, so the data spans four 8192-byte segments. Each test opens a fresh source because reading
 * consumes it, and bytes drains sinks into arrays for comparison.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;

public class BufferingSourceTest {
    private final byte[] data = new byte[30000];

    {
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) ('a' + i % 26);
        }
        // '#' and ';' are the only non-letter bytes, so indexOf matches land exactly at 20000 and
        // 25000.
        data[20000] = '#';
        data[25000] = ';';
    }

    /**
     * Pairs the full source with an empty am1 buffer, so nothing has been read yet.
     */
    private BufferingSource open() {
        am1 source = new am1();
        source.write(data, 0, data.length);
        BufferingSource in = new BufferingSource();
        in.source = source;
        in.buffer = new am1();
        return in;
    }

    /**
     * Sizing the ByteBuffer to p lets one read drain sink and fill the whole array.
     */
    private static byte[] bytes(am1 sink) {
        ByteBuffer out = ByteBuffer.allocate((int) sink.p);
        sink.read(out);
        return out.array();
    }

    @Test
    public void a1MovesTheCountAskedForAndRefillsUntilTheEnd() throws Exception {
        BufferingSource in = open();
        am1 sink = new am1();

        assertEquals(10, in.a1(sink, 10));
        assertArrayEquals(Arrays.copyOf(data, 10), bytes(sink));

        long moved = 10;
        // Loops until a1 returns -1, and the 10 bytes plus every n must total 30000.
        for (long n; (n = in.a1(sink, 5000)) != -1; moved += n) {
            assertTrue(n <= 5000);
        }
        assertEquals(data.length, moved);
        assertArrayEquals(Arrays.copyOfRange(data, 10, data.length), bytes(sink));
    }

    @Test
    public void z0AnswersWhetherTheSourceCanFillTheCount() throws Exception {
        assertTrue(open().z0(data.length));
        // 30001 is one byte more than the source holds, so the answer is false.
        assertFalse(open().z0(data.length + 1));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> open().z0(-1));
        assertEquals("byteCount < 0: -1", e.getMessage());
    }

    @Test
    public void readFillsTheByteBufferFromTheFront() throws Exception {
        ByteBuffer dst = ByteBuffer.allocate(100);

        assertEquals(100, open().read(dst));
        assertArrayEquals(Arrays.copyOf(data, 100), dst.array());
    }

    @Test
    public void indexOfFindsTheFirstMatchPastWhatIsBuffered() throws Exception {
        assertEquals(25000, open().indexOf(new wn1(new byte[] {';', '?'})));
        // The earliest position wins, not the first listed byte: '#' at 20000 comes before ';' at
        // 25000.
        assertEquals(20000, open().indexOf(new wn1(new byte[] {'!', ';', '#'})));
        assertEquals(-1, open().indexOf(new wn1(new byte[] {'!', '?'})));

        BufferingSource in = open();
        in.a1(new am1(), 10);
        // After 10 bytes are consumed, positions count from the new front: 20000 - 10 = 19990.
        assertEquals(19990, in.indexOf(new wn1(new byte[] {'#', ';'})));
    }

    @Test
    public void closeEndsReading() throws Exception {
        BufferingSource in = open();
        in.close();

        assertFalse(in.isOpen());
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> in.a1(new am1(), 1));
        assertEquals("closed", e.getMessage());
    }
}
