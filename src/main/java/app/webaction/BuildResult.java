/*
 * Action carrying the url as its single parameter under a resolved key, built with flags 2 so it
 * is enabled and keeps priority 3. Equality, hash and text use only the url field, so two
 * instances with the same url match.
 */
package app.webaction;

import strings.StringResources;

import kotlin.Pair;
import util.ObjectUtils;

public final class BuildResult extends WebAction {
    public final String url;

    public BuildResult(String url) {
        super(StringResources.Strings.resolve("diumq_vblycl"), 3, new Pair[]{new Pair(StringResources.Strings.resolve("wfx"), url)}, 2);
        this.url = url;
    }

    @Override
    public final String toString() {
        return "BuildResult(url=" + url + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuildResult)) {
            return false;
        }
        if (!ObjectUtils.equals(url, ((BuildResult) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }
}
