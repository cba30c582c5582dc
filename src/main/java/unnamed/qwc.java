package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** A source of bytes. */
public interface qwc extends Closeable {
    /** Moves up to byteCount bytes into sink; returns how many, or -1 at the end. */
    long a1(am1 sink, long byteCount) throws IOException;
}
