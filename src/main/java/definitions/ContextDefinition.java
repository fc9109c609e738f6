/*
 * A Koin module body written as a one-argument Kotlin lambda. When invoked with a Module, it
 * registers a singleton bean in the root scope whose factory returns the captured context. It then
 * returns Unit, as Kotlin lambdas must.
 */
package definitions;

import android.content.Context;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Declares the given Android context as a Koin single of type Context in the module it is applied to.
 */
public final class ContextDefinition extends Lambda implements Function1 {
    public final Context context;

    public ContextDefinition(Context context) {
        // An arity of 1 tells Kotlin's Lambda base that invoke takes one argument.
        super(1);
        this.context = context;
    }

    /**
     * The argument arrives untyped and must be a Module, otherwise the cast throws.
     */
    @Override
    public Object invoke(Object module) {
        ((Module) module).indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(
                ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Context.class),
                null, (scope, parameters) -> context, Kind.Singleton, CollectionsKt.emptyList())));
        return Unit.INSTANCE;
    }
}
