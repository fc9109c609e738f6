/*
 * Holds a fixed count together with navigation options and a saved Bundle, both of which start
 * null and can be reassigned.
 */
package app.navigation;

import android.os.Bundle;

public final class AnimationState {
    public final int count;
    public androidx.navigation.NavOptions target;
    public Bundle savedState;

    public AnimationState(int count) {
        this.count = count;
        target = null;
        savedState = null;
    }
}
