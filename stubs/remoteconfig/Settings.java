package remoteconfig;

/** Stand-in for the remote-config SDK's settings and their builder. */
public final class Settings {
    public final long minimumFetchInterval;

    public Settings(Builder builder) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static final class Builder {
        public long minimumFetchInterval = 43200L;
    }
}
