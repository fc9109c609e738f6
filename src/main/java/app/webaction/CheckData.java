/*
 * Enabled action, with its priority forced from 0 to 2 by flags 6, that turns a map of data into
 * its parameter pairs. The constructor hands the map to toPairs as an argument to super, then
 * keeps the map itself in dataParams; equality, hash and text use only that map.
 */
package app.webaction;

import strings.StringResources;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import util.ObjectUtils;

public final class CheckData extends WebAction {
    public final Map<String, Object> dataParams;

    public CheckData(Map<String, ? extends Object> dataParams) {
        super(StringResources.Strings.resolve("evqdx_hxme"), 0, toPairs(dataParams), 6);
        this.dataParams = (Map<String, Object>) dataParams;
    }

    /**
     * Copies each entry into a Pair in the map's iteration order, and an empty map yields an empty
     * array. Entries later added to or removed from the map change dataParams but not these pairs.
     */
    private static Pair<String, Object>[] toPairs(Map<String, ? extends Object> map) {
        ArrayList list = new ArrayList(map.size());
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            list.add(new Pair(key, value));
        }
        Pair[] pairs = (Pair[]) list.toArray(new Pair[0]);
        return Arrays.copyOf(pairs, pairs.length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckData)) {
            return false;
        }
        if (!ObjectUtils.equals(dataParams, ((CheckData) obj).dataParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return dataParams.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckData(dataParams=" + dataParams + ")";
    }
}
