package app.launch

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.delay

internal suspend fun pushNavigationContinuation(
    context: Context,
    shouldDelay: Boolean,
    fallbackIntent: Intent?,
    onNavigated: (() -> Unit)?,
) {
    if (shouldDelay) delay(1000L)

    // A pending intent held by the launcher wins over the fallback and is consumed once started.
    val intent = Launcher.intent
    if (intent != null) {
        context.startActivity(intent)
        // Cleared only after startActivity returns, so a throw leaves the intent pending.
        Launcher.intent = null
        onNavigated?.invoke()
        return
    }

    // With neither intent, nothing starts and onNavigated never runs.
    if (fallbackIntent != null) {
        context.startActivity(fallbackIntent)
        onNavigated?.invoke()
    }
}
