package app.ui;

import android.widget.Checkable;

/**
 * Owns a toggle guarded against double taps: resetTimer() flips it unless a tap within the guard
 * window left it armed.
 */
public class TouchTimerHost {
    public final Checkable toggle;
    public long lastTapTime;
    public boolean tapArmed;

    public TouchTimerHost(Checkable toggle) {
        this.toggle = toggle;
    }

    public void resetTimer() {
        if (!tapArmed) {
            toggle.toggle();
        }
    }
}
