/*
 * A stateless singleton one-argument function that reads the value field of a PasswordToggleHost
 * argument and returns it unchanged.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.ObjectUtils;

public final class SelectValueAction extends Lambda implements Function1 {
    public static final SelectValueAction INSTANCE = new SelectValueAction();

    public SelectValueAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a PasswordToggleHost makes this cast throw a
        // ClassCastException.
        PasswordToggleHost host = (PasswordToggleHost) obj;
        ObjectUtils.checkNotNullParameter("it", host);
        return host.value;
    }
}
