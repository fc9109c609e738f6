package apicalls;

/**
 * Stand-in for Play services' client settings (account and scopes; none are used here).
 */
public final class ClientSettings {
}
