/*
 * Parameterless action; flags 6 make it enabled and force its priority from 0 to 2, and INSTANCE
 * is a shared instance.
 */
package app.webaction;

import strings.StringResources;
import kotlin.Pair;

public final class BackAction extends WebAction {
    public static final BackAction INSTANCE = new BackAction();

    public BackAction() {
        super(StringResources.Strings.resolve("qdqo_cprz"), 0, new Pair[0], 6);
    }
}
