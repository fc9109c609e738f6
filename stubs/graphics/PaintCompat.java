package graphics;

import android.graphics.PointF;

/**
 * Stand-in for the animation library's drawing helpers: the shared origin point that loading the
 * helpers sets up before a paint's alpha is set.
 */
public final class PaintCompat {
    public static final PointF origin = new PointF();

    private PaintCompat() {
    }
}
