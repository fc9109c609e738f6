/*
 * Parameterless action with priority 1; flags 2 enable it and keep that priority as given.
 */
package app.webaction;

import strings.StringResources;
import kotlin.Pair;

public final class ShareAction extends WebAction {
    public static final ShareAction INSTANCE = new ShareAction();

    public ShareAction() {
        super(StringResources.Strings.resolve("qdqo_jiy"), 1, new Pair[0], 2);
    }
}
