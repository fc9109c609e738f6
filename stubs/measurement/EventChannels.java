/*
 * Nine writers, all tagged FA: three at error, three at warning, then one each at info, debug and
 * verbose.
 */
package measurement;

import android.util.Log;

/** Stand-in for the measurement service's named log channels (error, warning, info, debug, verbose). */
public final class EventChannels {
    public final EventLogWriter firstChannelA = new EventLogWriter(Log.ERROR, "FA");
    public final EventLogWriter firstChannelB = new EventLogWriter(Log.ERROR, "FA");
    public final EventLogWriter firstChannelC = new EventLogWriter(Log.ERROR, "FA");
    public final EventLogWriter secondChannelA = new EventLogWriter(Log.WARN, "FA");
    public final EventLogWriter secondChannelB = new EventLogWriter(Log.WARN, "FA");
    public final EventLogWriter secondChannelC = new EventLogWriter(Log.WARN, "FA");
    public final EventLogWriter thirdChannel = new EventLogWriter(Log.INFO, "FA");
    public final EventLogWriter defaultChannel = new EventLogWriter(Log.DEBUG, "FA");
    public final EventLogWriter logWriter = new EventLogWriter(Log.VERBOSE, "FA");
}
