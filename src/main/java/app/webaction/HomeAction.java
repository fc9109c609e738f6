/*
 * Parameterless action; flags 6 make it enabled and force its priority from 0 to 2.
 */
package app.webaction;

import strings.StringResources;
import kotlin.Pair;

public final class HomeAction extends WebAction {
    public static final HomeAction INSTANCE = new HomeAction();

    public HomeAction() {
        super(StringResources.Strings.resolve("kg_obplb"), 0, new Pair[0], 6);
    }
}
