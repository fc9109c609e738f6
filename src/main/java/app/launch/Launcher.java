/*
 * Starts a coroutine on the main thread that performs push navigation for the given context,
 * intent, single-top flag and callback. Each call builds its own supervisor-backed scope and
 * returns without waiting for the navigation.
 */
package app.launch;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import android.content.ContextWrapper;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class Launcher {
    public static Intent intent = null;
    public static LaunchMode mode = LaunchMode.SPLASH;

    public static void launch(ContextWrapper base, Intent intent, boolean isSingleTop, Function0 callback) {
        // A supervisor job keeps a failing child from cancelling the scope's other children.
        CompletableJob element = SupervisorKt.SupervisorJob(null);
        // Add a job to the scope's context unless it already holds one
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(element);
        // The immediate main dispatcher runs the block at once when already on the main thread,
        // instead of posting it. The intent parameter shadows the static field, so the argument is
        // what gets passed.
        BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                (s, continuation) -> PushNavigationContinuationKt.pushNavigationContinuation(base, isSingleTop, intent, callback, continuation));
    }
}
