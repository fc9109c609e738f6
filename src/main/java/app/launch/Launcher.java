package app.launch;

import scopes.ContextScope;
import scopes.MainDispatchers;

import Barcode.CrashLog;

import coroutines.CoroutineDispatchers;
import coroutines.DefaultJob;
import coroutines.JobElement;
import coroutines.ScopeElement;

import scheduling.CoroutineDispatcher;

import android.content.ContextWrapper;
import android.content.Intent;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class Launcher {
    /**
     * Process-wide static state shared by every launch; mode starts as SPLASH.
     */
    public static Intent navigation = null;
    public static LaunchMode mode = LaunchMode.SPLASH;

    /**
     * Each call builds its own scope, so no call here cancels an earlier launch. The navigation
     * itself runs in PushNavigationContinuation on the main dispatcher.
     */
    public static void launch(ContextWrapper base, Intent intent, boolean isSingleTop, Function0 callback) {
        ScopeElement element = new ScopeElement(null);
        // Add a job to the scope's context unless it already holds one
        ContextScope scope = new ContextScope(CoroutineContext.Element.DefaultImpls.get(element,
                JobElement.Key.INSTANCE) == null
                ? CoroutineContext.Element.DefaultImpls.plus(new DefaultJob(null), element) : element);
        CoroutineDispatcher dispatcher = CoroutineDispatchers.Default;
        CrashLog.launch(scope, MainDispatchers.Main.getImmediate(), new PushNavigationContinuation(isSingleTop, base, callback, intent, null));
    }
}
