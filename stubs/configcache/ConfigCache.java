package configcache;

import configstore.ConfigContainer;

import tasks.Task;
import tasks.TaskUtils;

/** Stand-in for the remote-config SDK's cache of one set of values (defaults, or activated). */
public final class ConfigCache {
    private volatile ConfigContainer container;

    public ConfigContainer get() {
        return container;
    }

    public Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return TaskUtils.forResult(container);
    }
}
