package measurement;

/** Stand-in for the measurement service's logger. */
public final class AppLogger {
    private final EventChannels channels = new EventChannels();

    public EventChannels getChannel() {
        return channels;
    }
}
