package model;

import java.util.List;

import keyframe.PathAnimation;

/**
 * Stand-in for the animation library's animatable value: its keyframes, from which each call to
 * createAnimation() starts a new animation.
 */
public class AnimatableValue {
    public final List<?> keyframes;

    public AnimatableValue(List<?> keyframes) {
        this.keyframes = keyframes;
    }

    public PathAnimation createAnimation() {
        return new PathAnimation(keyframes);
    }
}
