/*
 * A stateless singleton one-argument function that sets target and count to zero on the
 * AnimationScope it receives and returns Unit.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.ObjectUtils;

public final class ResetAnimationAction extends Lambda implements Function1 {
    public static final ResetAnimationAction INSTANCE = new ResetAnimationAction();

    public ResetAnimationAction() {
        // Arity 1 marks this Kotlin lambda as taking exactly one argument.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an AnimationScope, or this cast throws a ClassCastException.
        AnimationScope animationScope = (AnimationScope) obj;
        ObjectUtils.checkNotNullParameter("$this$anim", animationScope);
        animationScope.target = 0;
        animationScope.count = 0;
        return Unit.INSTANCE;
    }
}
