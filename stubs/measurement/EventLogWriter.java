/*
 * Each write goes straight to Logcat with the message first and then its arguments, joined by
 * commas.
 */
package measurement;

import android.util.Log;

/** Stand-in for the measurement service's log channel: writes each line to Logcat at its level. */
public final class EventLogWriter {
    public final int priority;
    public final String tag;

    public EventLogWriter(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void write(String message) {
        Log.println(priority, tag, message);
    }

    public void writeWithArg(String message, Object arg) {
        Log.println(priority, tag, message + ", " + arg);
    }

    public void writeWithTwoArgs(Object arg1, Object arg2, String message) {
        Log.println(priority, tag, message + ", " + arg1 + ", " + arg2);
    }

    public void writeWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        Log.println(priority, tag, message + ", " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
