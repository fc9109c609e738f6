/*
 * Shared onError handler for subscriptions that prints each failure's stack trace and nothing
 * else.
 */
package app.profile;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorPrinter<T> implements Consumer<Throwable> {
    public static final ErrorPrinter INSTANCE;

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
    }

    static {
        ErrorPrinter printer = new ErrorPrinter();
        INSTANCE = printer;
    }
}
