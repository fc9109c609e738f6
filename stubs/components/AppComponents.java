package components;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase app's component registry: one per process, started on first use with
 * the process's application. get(type) builds each component once, through its constructor taking a
 * Context or else its no-argument one, and keeps it.
 */
public final class AppComponents {
    private static AppComponents instance;

    public final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppComponents(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized AppComponents getInstance() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.applicationContext != application) {
            if (application == null) {
                throw new IllegalStateException("No application in this process yet");
            }
            instance = new AppComponents(application);
        }
        return instance;
    }

    /** This registry is never deleted, so it stays active. */
    public void ensureActive() {
    }

    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                try {
                    Constructor<T> withContext = type.getConstructor(Context.class);
                    component = withContext.newInstance(applicationContext);
                } catch (NoSuchMethodException e) {
                    component = type.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot build component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
