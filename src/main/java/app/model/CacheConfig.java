package app.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the value class; equality compares expiry, name and entry limit.
 */
@AutoValue
public abstract class CacheConfig {

    @NonNull
    public abstract long getExpiryMillis();
    public abstract String getName();
    public abstract int getMaxEntries();

    @AutoValue.Builder
    public static abstract class Builder {
    }
}
