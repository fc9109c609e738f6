package apicalls;

/**
 * Stand-in for Play services' connection-failed listener (no service connects here).
 */
public interface ConnectionFailedListener {
}
