package app.navigation;

/**
 * Implementations return the value kept under uniqueKey.
 */
public interface LiveDataProvider {
    androidx.lifecycle.BBegAEknOrtSfDlvrqqA_2 findLiveData(String uniqueKey);
}
