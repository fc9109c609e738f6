package clientcore;

/**
 * Stand-in for Play services' client connection callbacks (no service connects here).
 */
public interface ConnectionCallbacks {
}
