package app.loading;

/**
 * This has no members and only joins the task and component interfaces.
 */
public abstract class AppComponentBase implements Task, dagger.hilt.android.internal.managers.cwhggvVpkHtezYnEgbWe_2.ofBqrvgsgNAHFVehWcjd_2, hVIayKeRXWZdsnCWhFfZ.ofBqrvgsgNAHFVehWcjd_2 {
}
