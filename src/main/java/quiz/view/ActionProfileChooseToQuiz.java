/*
 * Navigation action from the profile-choose screen to the quiz screen that carries one int, mid,
 * as its only argument, and two instances compare and hash equal when their mid values match.
 */
package quiz.view;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.ralvovex.herow.R;

public final class ActionProfileChooseToQuiz implements NavDirections {
    public final int mid;

    public ActionProfileChooseToQuiz(int i) {
        this.mid = i;
    }

    @Override // app.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_profileChooseFragment_to_quizFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionProfileChooseToQuiz)) {
            return false;
        }
        return this.mid == ((ActionProfileChooseToQuiz) obj).mid;
    }

    @Override // app.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "mid" must match the one QuizFragmentArgs.fromBundle reads, and a fresh Bundle
        // is built on every call.
        bundle.putInt("mid", this.mid);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mid);
    }

    @Override
    public final String toString() {
        return "ActionProfileChooseFragmentToQuizFragment(mid=" + this.mid + ")";
    }
}
