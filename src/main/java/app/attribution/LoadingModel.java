/*
 * Carries loading state as two string maps, two strings and a flag, with value equality, hashing
 * and a text form over all five fields. The constructor sets non-null empty defaults, and hashCode
 * depends on them.
 */
package app.attribution;

import app.hashing.HashUtils;

import util.ObjectUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoadingModel {
    public Map<String, String> flyerMutableMap;

    public Map<String, String> lastDataPartMap;

    public String kadzuma;

    public String darkness;

    public boolean aqua;

    public LoadingModel() {
        this(null);
    }

    /**
     * The argument is ignored. LinkedHashMap keeps entries in insertion order, and that order
     * shows in the toString output.
     */
    public LoadingModel(Object o) {
        LinkedHashMap<String, String> flyerMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> lastDataPartMap = new LinkedHashMap<>();
        this.kadzuma = "";
        this.aqua = false;
        this.darkness = "";
        this.flyerMutableMap = flyerMap;
        this.lastDataPartMap = lastDataPartMap;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            result = true;
        } else if (obj instanceof LoadingModel) {
            LoadingModel model = (LoadingModel) obj;

            // The scalar fields are compared before the two maps, so a mismatch there skips both
            // map comparisons.
            if (ObjectUtils.objectsEqual(this.kadzuma, model.kadzuma)) {
                if (this.aqua == model.aqua) {
                    if (ObjectUtils.objectsEqual(this.darkness, model.darkness)) {
                        if (ObjectUtils.objectsEqual(this.flyerMutableMap, model.flyerMutableMap)) {
                            if (ObjectUtils.objectsEqual(this.lastDataPartMap, model.lastDataPartMap)) {
                                result = true;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result;
        // hashCode is called directly on kadzuma and on both maps, so these fields must stay
        // non-null. Only darkness goes through HashUtils.
        result = kadzuma.hashCode();
        result = result * 31 + (this.aqua ? 1 : 0);
        result = HashUtils.combineHash(darkness, result * 31, 31);
        // Unlike the other steps, the flyer map hash is added without a further multiply by 31.
        result = result + flyerMutableMap.hashCode();
        return result * 31 + lastDataPartMap.hashCode();
    }

    @Override
    public final String toString() {
        String kadzuma = this.kadzuma;
        boolean aqua = this.aqua;
        String darkness = this.darkness;
        Map flyerMutableMap = this.flyerMutableMap;
        Map lastDataPartMap = this.lastDataPartMap;
        return "LoadingModel(kadzuma=" + kadzuma + ", aqua=" + aqua + ", darkness=" + darkness + ", flyerMutableMap=" + flyerMutableMap + ", lastDataPartMap=" + lastDataPartMap + ")";
    }
}
