/*
 * Runs one deferred write of a fixed range through the sink's writer and passes any I/O failure
 * back to the sink.
 */
package app.io;

import java.io.IOException;

public final class RangeFlushTask extends okhttp3.internal.concurrent.Task {
    public final ChunkWriter sink;
    public final int offset;
    public final int length;

    public RangeFlushTask(String name, ChunkWriter sink, int offset, int length) {
        super(name, true);
        this.sink = sink;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final long runOnce() {
        try {
            this.sink.writer.write(this.offset, this.length, true);
        } catch (IOException e) {
            // The IOException is not rethrown; the sink receives it through fail instead.
            this.sink.fail(e);
        }
        // Returning -1 tells the task queue not to run this task again.
        return -1L;
    }
}
