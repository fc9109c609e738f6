/*
 * One-argument callback bound to a ProfileChooseFragment that unboxes the received Number to an
 * int mid, wraps it in ActionProfileChooseToQuiz and navigates through the fragment's
 * NavController to the quiz screen, returning Unit; a non-Number argument fails the cast.
 */
package quiz.view;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Lambda;

import com.ralvovex.herow.view.fragment.ProfileChooseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileChooseNavigator extends Lambda implements Function1 {
    public final ProfileChooseFragment fragment;

    public ProfileChooseNavigator(ProfileChooseFragment profileChooseFragment) {
        super(1);
        this.fragment = profileChooseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ActionProfileChooseToQuiz action = new ActionProfileChooseToQuiz(intValue);
        NavHostFragment.findNavController(this.fragment).navigate(action);
        return Unit.INSTANCE;
    }
}
