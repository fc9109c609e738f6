/*
 * Tests several small library pieces in isolation on Robolectric with a plain Application. They
 * are a retry backoff that counts failures by HTTP status, a registrar that wraps named
 * components' factories in tracing, and a task that flushes a byte range to a stream. The rest are
 * an exception reporter gated by two static flags, and a telemetry client and API. Only the
 * reporter test changes shared static state, and it resets both flags in a finally block so later
 * tests start disabled.
 */
package app.lib;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import app.io.ChunkWriter;
import app.io.RangeFlushTask;
import app.model.BackoffPolicy;
import app.registrar.TraceFactory;
import app.registrar.TraceRegistrar;
import app.reporting.ExceptionReporter;
import androidx.lifecycle.TargetHolder;
import app.telemetry.client.TelemetryApi;
import app.telemetry.client.TelemetryClient;
import app.telemetry.client.TelemetryServiceStub;
import clientcore.TelemetryOptions;
import clientcore.TelemetryRequest;
import components.ComponentInfo;
import config.FeatureFlags;
import crash.CrashReport;
import java.io.ByteArrayOutputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryServicesTest {
    @Test
    public void backoffDependsOnTheStatus() {
        BackoffPolicy policy = new BackoffPolicy();
        long before = System.currentTimeMillis();
        // 503 and 429 each count as a failure; the test checks only a window for the next attempt:
        // at least 4 ms after the first call and at most 1003 ms after the second.
        policy.recordResponse(503);
        policy.recordResponse(429);
        assertEquals(2, policy.failureCount);
        assertTrue(policy.nextAttemptTime >= before + 4 && policy.nextAttemptTime <= System.currentTimeMillis() + 1003);
        // 404 clears the failure count instead of adding to it.
        policy.recordResponse(404);
        assertEquals(0, policy.failureCount);
        // 400 counts as a failure again, and its next attempt is at least FALLBACK_DELAY_MILLIS
        // after the start.
        policy.recordResponse(400);
        assertEquals(1, policy.failureCount);
        assertTrue(policy.nextAttemptTime >= before + BackoffPolicy.FALLBACK_DELAY_MILLIS);
    }

    @Test
    public void registrarTracesNamedComponentsOnly() {
        ComponentInfo<String> named = new ComponentInfo<>("auth", null, null, 1, null, container -> "made", 0);
        ComponentInfo<String> unnamed = new ComponentInfo<>(null, null, null, 0, null, container -> "other", 0);
        // The list keeps its size and order: the named entry's factory becomes a TraceFactory
        // whose create still returns the wrapped "made", while the unnamed entry is passed through
        // as the same object.
        List<ComponentInfo<?>> wrapped = new TraceRegistrar().wrapComponents(() -> Arrays.asList(named, unnamed));
        assertEquals(2, wrapped.size());
        assertSame(unnamed, wrapped.get(1));
        assertTrue(wrapped.get(0).factory instanceof TraceFactory);
        assertEquals("made", wrapped.get(0).factory.create(null));
    }

    @Test
    public void rangeFlushWritesTheRangeOrHandsOnTheFailure() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ChunkWriter sink = new ChunkWriter("hello world".getBytes(), out);
        // Offset 6 and length 5 select "world" from "hello world"; runOnce returns -1 here and in
        // the failure case below, so the outcome shows only in the stream or the writer's failure
        // field.
        assertEquals(-1L, new RangeFlushTask("flush", sink, 6, 5).runOnce());
        assertEquals("world", out.toString());
        // Writing to an unconnected PipedOutputStream throws IOException; the task stores it on
        // the writer instead of letting it escape runOnce.
        ChunkWriter failing = new ChunkWriter(new byte[4], new PipedOutputStream());
        assertEquals(-1L, new RangeFlushTask("flush", failing, 0, 4).runOnce());
        assertEquals("Pipe not connected", failing.failure.getMessage());
    }

    @Test
    public void exceptionReporterTracksThenSubmitsWhenAllowed() {
        Object owner = new Object();
        RuntimeException error = new RuntimeException("boom");
        // While the reporter is disabled, report leaves the owner untracked.
        ExceptionReporter.report(owner, error);
        assertFalse(ExceptionReporter.isTracked(owner));
        ExceptionReporter.enabled = true;
        int submitted = CrashReport.submitted.size();
        try {
            // Enabled but with reporting off, the owner is tracked and nothing is submitted.
            ExceptionReporter.report(owner, error);
            assertTrue(ExceptionReporter.isTracked(owner));
            assertEquals(submitted, CrashReport.submitted.size());
            FeatureFlags.reportingEnabled = true;
            // With FeatureFlags.reportingEnabled also on, the same error is submitted to the
            // CrashShield target; the size taken before the call is the index of the new entry.
            ExceptionReporter.report(owner, error);
            assertSame(error, CrashReport.submitted.get(submitted).throwable);
            assertEquals(CrashReport.ReportTarget.CrashShield, CrashReport.submitted.get(submitted).target);
        } finally {
            // Both flags are static, so they are cleared even when an assertion above fails.
            ExceptionReporter.enabled = false;
            FeatureFlags.reportingEnabled = false;
        }
    }

    @Test
    public void telemetryClientExtrasAndServiceInterface() {
        // The options' name becomes the "api" string in the service request extras, and a null
        // name leaves the extras empty.
        TelemetryClient client = new TelemetryClient(RuntimeEnvironment.getApplication(), null, null,
                new TelemetryOptions("maps"), null, null);
        assertEquals("maps", client.getServiceRequestExtraArgs().getString("api"));
        assertTrue(new TelemetryClient(null, null, null, new TelemetryOptions(null), null, null)
                .getServiceRequestExtraArgs().isEmpty());
        // createServiceInterface gives null for a null binder and wraps a plain remote binder in a
        // proxy whose asBinder is that binder. When the binder holds a local interface under the
        // stub's descriptor, it returns the stub itself.
        assertNull(client.createServiceInterface(null));
        IBinder remote = new Binder();
        assertSame(remote, client.createServiceInterface(remote).asBinder());
        Binder local = new Binder();
        TelemetryServiceStub stub = new TelemetryServiceStub(local);
        local.attachInterface(stub, stub.descriptor);
        assertSame(stub, client.createServiceInterface(local));
    }

    @Test
    public void telemetryRequestCompletesWhenTheManagerRunsIt() {
        TelemetryApi api = new TelemetryApi(RuntimeEnvironment.getApplication());
        TelemetryRequest request = new TelemetryRequest();
        // The request does not finish synchronously. Idling the main looper lets the manager run
        // it, after which the manager's last sent item is a TargetHolder around this request.
        Task task = api.sendTelemetryRequest(request);
        assertFalse(task.isComplete());
        ShadowLooper.idleMainLooper();
        assertTrue(task.isComplete());
        assertSame(request, ((TargetHolder) api.manager.sent.get(api.manager.sent.size() - 1)).target);
    }
}
