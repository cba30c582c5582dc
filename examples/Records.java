import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import unnamed.BufferingSource;
import unnamed.FileEntry;
import unnamed.am1;
import unnamed.wn1;

/** Prints each record of a text file, one a line; a record ends at ';' or a newline. */
public final class Records {
    public static void main(final String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: java -cp target/classes examples/Records.java FILE");
            System.exit(1);
        }

        final FileEntry entry = new FileEntry(new File(args[0]));
        final byte[] data = Files.readAllBytes(entry.file.toPath());
        final am1 source = new am1();
        source.write(data, 0, data.length);

        final BufferingSource in = new BufferingSource();
        in.source = source;
        in.buffer = new am1();
        final wn1 separators = new wn1(new byte[] {';', '\n'});
        long index;

        while ((index = in.indexOf(separators)) != -1L) {
            print(in, index);
            in.E().y(1);
        }

        // What follows the last separator is the last record, unless nothing does.
        if (in.E().p > 0L) {
            print(in, in.E().p);
        }

        in.close();
    }

    /** Moves the next length bytes out with a1 and read, and prints them as one line. */
    private static void print(final BufferingSource in, final long length) throws IOException {
        final am1 sink = new am1();
        in.a1(sink, length);
        final ByteBuffer record = ByteBuffer.allocate((int) sink.p);
        sink.read(record);
        System.out.println(new String(record.array(), StandardCharsets.UTF_8));
    }
}
