package tasks;

/** Stand-in for Play services' OnCompleteListener. */
public interface FetchCallback {
    void fetchRemoteConfig(Task task);
}
