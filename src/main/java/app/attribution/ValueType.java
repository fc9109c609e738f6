/*
 * Names two value types, each decoded once from an encoded literal during enum initialization.
 */
package app.attribution;

import strings.StringResources.StringDecoder;

public enum ValueType {
    STRING(StringDecoder.decode("omYuemkz")),
    SERVICE_BOOLEAN(StringDecoder.decode("usdwvgbOsfdxhr"));

    public final String typeName;

    ValueType(String typeName) {
        this.typeName = typeName;
    }
}
