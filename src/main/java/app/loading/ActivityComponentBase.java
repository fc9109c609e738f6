package app.loading;

/**
 * This has no members and only joins the two component interfaces.
 */
public abstract class ActivityComponentBase implements vKpOyhrKWPmbuvbcPNev.cwhggvVpkHtezYnEgbWe_2.FhcHNnNuvQqkNOfipZWX_2, hVIayKeRXWZdsnCWhFfZ.ofBqrvgsgNAHFVehWcjd_2 {
}
