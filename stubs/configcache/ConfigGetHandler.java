/*
 * Reads a key's string straight from a cache's JSON configs, giving null when the cache is empty
 * or lacks the key; notifyValueRead only appends keys present to readKeys.
 */
package configcache;

import configstore.ConfigContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Stand-in for the remote-config SDK's value reader: looks keys up in the activated values and in
 * the defaults, and tells its listeners which activated value was read.
 */
public final class ConfigGetHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCache activatedCache;
    public final ConfigCache defaultsCache;
    public final List<String> readKeys = new ArrayList<>();

    public ConfigGetHandler(ConfigCache activatedCache, ConfigCache defaultsCache) {
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
    }

    public static String getStringFromCache(ConfigCache cache, String key) {
        JSONObject configs = getConfigsFromCache(cache);
        return configs != null && configs.has(key) ? configs.optString(key) : null;
    }

    public static JSONObject getConfigsFromCache(ConfigCache cache) {
        ConfigContainer container = cache.get();
        return container == null ? null : container.configs;
    }

    public synchronized void notifyValueRead(JSONObject configs, String key) {
        if (configs != null && configs.has(key)) {
            readKeys.add(key);
        }
    }
}
