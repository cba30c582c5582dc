package unnamed;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;

/** A source read through a buffer. */
public interface lm1 extends qwc, ReadableByteChannel {
    am1 E();

    /** True once byteCount bytes are buffered, false when the source ends first. */
    boolean z0(long byteCount) throws IOException;
}
