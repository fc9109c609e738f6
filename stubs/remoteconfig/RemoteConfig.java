package remoteconfig;

import android.content.Context;

import configcache.ConfigCache;
import configcache.ConfigGetHandler;
import configstore.ConfigContainer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import tasks.Task;
import tasks.TaskUtils;

/**
 * Stand-in for the remote-config SDK (its server can't be reached here). Defaults are kept in
 * container; fetchAndActivate reads the values from a local source, a file holding one JSON object
 * named by the system property "remoteconfig.source" (none, or an unreadable one: the fetch fails),
 * and activates them; getHandler answers the reads.
 */
public final class RemoteConfig {
    public static final String SOURCE_PROPERTY = "remoteconfig.source";

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigCache container = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public final ConfigGetHandler getHandler = new ConfigGetHandler(activatedCache, container);
    public volatile Settings settings;

    public RemoteConfig(Context context) {
        this.context = context;
    }

    public Task<Boolean> fetchAndActivate() {
        return TaskUtils.call(executor, () -> {
            String path = System.getProperty(SOURCE_PROPERTY);
            if (path == null || path.isEmpty()) {
                throw new IOException("No remote config source is set");
            }
            JSONObject values = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            activatedCache.put(new ConfigContainer(values, new Date(), new JSONArray(), new JSONObject()));
            return true;
        });
    }
}
