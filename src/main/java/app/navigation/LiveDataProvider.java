/*
 * Declares a single lookup that returns a LiveData for a given key string.
 */
package app.navigation;

public interface LiveDataProvider {
    androidx.lifecycle.LiveData findLiveData(String uniqueKey);
}
