package style;

/**
 * Stand-in for the value a value callback hands back for every frame.
 */
public class ButtonStyle {
}
