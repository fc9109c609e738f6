package model;

/**
 * Stand-in for the animation library's mask: the animatable outline of the mask and its opacity.
 */
public class MaskEntry {
    public final AnimatableValue path;
    public final AnimatableValue opacity;

    public MaskEntry(AnimatableValue path, AnimatableValue opacity) {
        this.path = path;
        this.opacity = opacity;
    }
}
