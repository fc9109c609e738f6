/*
 * Parameterless action with priority 1; flags 2 enable it and leave that priority unchanged.
 */
package app.webaction;

import strings.StringResources;
import kotlin.Pair;

public final class ReloadAction extends WebAction {
    public static final ReloadAction INSTANCE = new ReloadAction();

    public ReloadAction() {
        super(StringResources.Strings.resolve("qdqo_ntm"), 1, new Pair[0], 2);
    }
}
