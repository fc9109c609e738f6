package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Clears tapArmed when taps are too far apart, resets the host timer, then re-arms it and stamps
 * the tap time.
 */
public final class TapGuardTouchListener implements View.OnTouchListener {
    public final TouchTimerHost host;

    public TapGuardTouchListener(TouchTimerHost host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        TouchTimerHost host = this.host;
        host.getClass();
        // Returning false on every path leaves the touch to the view's own handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean tooFarApart = false;
            long sinceLastTap = System.currentTimeMillis() - host.lastTapTime;
            // Taps more than 300 ms apart (or with a clock jump) disarm before the reset
            if (sinceLastTap < 0 || sinceLastTap > 300) {
                tooFarApart = true;
            }
            if (tooFarApart) {
                host.tapArmed = false;
            }
            // resetTimer runs while tapArmed still carries the gap check's result. Re-arming comes
            // only afterwards.
            host.resetTimer();
            host.tapArmed = true;
            host.lastTapTime = System.currentTimeMillis();
            return false;
        }
        return false;
    }
}
