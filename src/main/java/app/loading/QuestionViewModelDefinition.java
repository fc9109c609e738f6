/*
 * Koin view-model definition, shared as the singleton INSTANCE, that builds a QuestionViewModel
 * from a QuestionRepository and a ProfileDao resolved from the calling scope. The arity of 2
 * passed to Lambda matches invoke's scope and parameters arguments.
 */
package app.loading;

import kotlin.jvm.functions.Function2;

public final class QuestionViewModelDefinition extends kotlin.jvm.internal.Lambda implements Function2 {

	public static final app.loading.QuestionViewModelDefinition INSTANCE = new app.loading.QuestionViewModelDefinition();

	public QuestionViewModelDefinition() {
		super(2);
	}

	@Override
	public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
		org.koin.core.scope.Scope scope = ((org.koin.core.scope.Scope) obj);
		org.koin.core.parameter.ParametersHolder parameters = ((org.koin.core.parameter.ParametersHolder) obj2);
		// A null argument is rejected with an exception, and parameters is checked here but never
		// read afterwards.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
		// Both dependencies are looked up by class in the same scope, with no parameters and no
		// parameters.
		return new app.profile.QuestionViewModel(((api.QuestionRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(api.QuestionRepository.class), null, null)), ((dao.ProfileDao) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(dao.ProfileDao.class), null, null)));
	}
}
