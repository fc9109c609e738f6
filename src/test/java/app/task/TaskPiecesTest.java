/*
 * Tests TimedTask running on a MeasurementClient whose executor runs each task on the calling
 * thread. It also tests the shared TaskAction that SharedTaskHolder creates once and then drains
 * in order.
 */
package app.task;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskPiecesTest {
    /**
     * Records each hook call in order, shared by the anonymous tasks built below.
     */
    private final List<String> calls = new ArrayList<>();

    private TimedTask task(MeasurementClient host, boolean fail) {
        return new TimedTask(host, true) {
            @Override
            public void execute() {
                calls.add("execute");
                if (fail) {
                    throw new IllegalStateException("lost");
                }
            }

            @Override
            public void onFinished() {
                calls.add("finished");
            }
        };
    }

    @Test
    public void timedTaskReportsErrorsAndSkipsWhenDisabled() {
        // Runnable::run executes each enqueued task at once, so the calls list can be checked
        // right after enqueue; a clean run records only execute, with no onFinished.
        MeasurementClient host = new MeasurementClient(Runnable::run);
        host.enqueue(task(host, false));
        assertEquals(Arrays.asList("execute"), calls);
        calls.clear();
        // A throwing execute is followed by onFinished, and its exception lands in the host's
        // errors list rather than escaping enqueue.
        host.enqueue(task(host, true));
        assertEquals(Arrays.asList("execute", "finished"), calls);
        assertEquals("lost", host.errors.get(0).getMessage());
        calls.clear();
        host.disabled = true;
        // When disabled, execute is skipped and only onFinished runs.
        host.enqueue(task(host, false));
        assertEquals(Arrays.asList("finished"), calls);
    }

    @Test
    public void sharedActionIsMadeOnceAndRunsItsQueueInOrder() {
        TaskAction action = (TaskAction) SharedTaskHolder.INSTANCE.get();
        assertSame(action, SharedTaskHolder.INSTANCE.get());
        action.pending.add(() -> calls.add("first"));
        action.pending.add(() -> calls.add("second"));
        // invokeDefault runs the queued actions in insertion order and leaves the queue empty.
        SharedTaskHolder.invokeDefault();
        assertEquals(Arrays.asList("first", "second"), calls);
        assertTrue(action.pending.isEmpty());
    }
}
