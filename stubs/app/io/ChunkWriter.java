package app.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the HTTP client's connection writer: its writer sends ranges of a buffer to a stream;
 * a write that fails is handed to fail(), which keeps the error.
 */
public class ChunkWriter {
    public final RangeWriter writer;
    public IOException failure;

    public ChunkWriter(byte[] buffer, OutputStream out) {
        this.writer = new RangeWriter(buffer, out);
    }

    public void fail(IOException e) {
        failure = e;
    }

    /** Writes a range of the buffer, flushing the stream when asked. */
    public static final class RangeWriter {
        public final byte[] buffer;
        public final OutputStream out;

        RangeWriter(byte[] buffer, OutputStream out) {
            this.buffer = buffer;
            this.out = out;
        }

        public void write(int offset, int length, boolean flush) throws IOException {
            out.write(buffer, offset, length);
            if (flush) {
                out.flush();
            }
        }
    }
}
