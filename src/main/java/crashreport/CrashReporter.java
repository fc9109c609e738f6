package crashreport;

import android.content.Context;

import crashlog.CrashLog;

import scheduler.TaskScheduler;

/** The attribution client: the context the attribution SDK is asked with. */
public final class CrashReporter {
    public final Context context;
    public final TaskScheduler scheduler;
    public final CrashLog crashLog;

    public CrashReporter(Context context, TaskScheduler scheduler, CrashLog crashLog) {
        this.context = context;
        this.scheduler = scheduler;
        this.crashLog = crashLog;
    }
}
