/*
 * Immutable cache settings (expiry in milliseconds, name and maximum entries), with the
 * implementation and builder generated by AutoValue.
 */
package app.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheConfig {

    public static Builder builder() {
        return new AutoValue_CacheConfig.Builder();
    }

    @NonNull
    public abstract long getExpiryMillis();
    public abstract String getName();
    public abstract int getMaxEntries();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setExpiryMillis(long expiryMillis);
        public abstract Builder setName(String name);
        public abstract Builder setMaxEntries(int maxEntries);
        public abstract CacheConfig build();
    }
}
