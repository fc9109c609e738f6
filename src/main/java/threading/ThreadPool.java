package threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A fixed pool of worker threads. */
public final class ThreadPool {
    public final ExecutorService executor;

    public ThreadPool(int size) {
        this.executor = Executors.newFixedThreadPool(size);
    }
}
