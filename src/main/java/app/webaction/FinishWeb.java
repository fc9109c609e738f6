/*
 * Enabled action at priority 3 with two parameters, url then userAgent, each under a resolved key.
 * Equality compares both fields in turn, and the text form lists them in the same order.
 */
package app.webaction;

import strings.StringResources;
import kotlin.Pair;
import util.ObjectUtils;

public final class FinishWeb extends WebAction {
    public final String url;
    public final String userAgent;

    public FinishWeb(String url, String userAgent) {
        super(StringResources.Strings.resolve("hwzjfl_txf"), 3, new Pair[]{new Pair(StringResources.Strings.resolve("wfx"), url), new Pair(StringResources.Strings.resolve("wgqs_nkbgx"), userAgent)}, 2);
        this.url = url;
        this.userAgent = userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishWeb)) {
            return false;
        }
        FinishWeb other = (FinishWeb) obj;
        if (!ObjectUtils.equals(url, other.url)) {
            return false;
        }
        if (!ObjectUtils.equals(userAgent, other.userAgent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, hashes 1 and 2 give 1*31+2 = 33, while swapped they give 2*31+1 = 63, so
        // field order matters.
        return (url.hashCode() * 31) + userAgent.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishWeb(url=" + url + ", userAgent=" + userAgent + ")";
    }
}
