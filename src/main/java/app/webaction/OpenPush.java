/*
 * Action that carries a single url as its only parameter, with equality and hashing based on url
 * alone.
 */
package app.webaction;

import strings.StringResources;

import kotlin.Pair;
import util.ObjectUtils;

public final class OpenPush extends WebAction {
    public final String url;

    public OpenPush(String url) {
        // Flags 4 leave the enabled bit clear and force priority 2, so this action is built
        // disabled at priority 2 despite the 0 passed.
        super(StringResources.Strings.resolve("qdqo_cypa"), 0, new Pair[]{new Pair(StringResources.Strings.resolve("wfx"), url)}, 4);
        this.url = url;
    }

    @Override
    public final String toString() {
        return "OpenPush(url=" + url + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPush)) {
            return false;
        }
        if (!ObjectUtils.equals(url, ((OpenPush) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }
}
