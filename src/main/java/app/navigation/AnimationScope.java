package app.navigation;

/**
 * The values an anim block sets: the target and the count, both unset (-1) until assigned.
 */
public final class AnimationScope {
    public int target = -1;
    public int count = -1;
}
