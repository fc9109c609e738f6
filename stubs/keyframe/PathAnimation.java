package keyframe;

import java.util.List;

/**
 * Stand-in for the animation library's keyframe animation: it runs over its keyframes, in order.
 */
public class PathAnimation {
    public final List<?> keyframes;

    public PathAnimation(List<?> keyframes) {
        this.keyframes = keyframes;
    }
}
