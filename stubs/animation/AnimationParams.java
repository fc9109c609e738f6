package animation;

/**
 * Stand-in for the animation library's frame info: the keyframe pair a value callback is asked about
 * (start and end frame and value), and the progress between them.
 */
public class AnimationParams<T> {
    public float fromX;
    public float fromY;
    public T fromValue;
    public T toValue;
    public float toX;
    public float toY;
    public float progress;
}
