package app.attribution;

import strings.StringResources;

/**
 * typeName holds the decoded name, fixed when the enum loads.
 */
public enum ValueType {
    STRING(StringResources.get("omYuemkz")),
    SERVICE_BOOLEAN(StringResources.get("usdwvgbOsfdxhr"));

    public final String typeName;

    ValueType(String str) {
        this.typeName = str;
    }
}
