/*
 * Immutable AutoValue value holding a service's action, class and package names, priority and
 * cache settings.
 */
package app.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ServiceInfo {
    public abstract String getAction();
    public abstract CacheConfig getConfig();
    public abstract String getClassName();
    public abstract int getPriority();

    public abstract String getPackageName();
}
