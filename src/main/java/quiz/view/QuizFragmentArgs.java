/*
 * Typed holder for the quiz screen's single required navigation argument, the int mid, parsed from
 * the Bundle that ActionProfileChooseToQuiz builds; equality and hashing depend only on mid.
 */
package quiz.view;

import androidx.navigation.NavArgs;

import util.ObjectUtils;

import android.os.Bundle;

public final class QuizFragmentArgs implements NavArgs {
    public final int mid;

    public QuizFragmentArgs(int i) {
        this.mid = i;
    }

    public static final QuizFragmentArgs fromBundle(Bundle bundle) {
        ObjectUtils.checkNotNullParameter("bundle", bundle);
        bundle.setClassLoader(QuizFragmentArgs.class.getClassLoader());
        // containsKey is checked because getInt returns 0 for a missing key, and with no default
        // declared a missing key must be an error rather than a silent 0.
        if (!bundle.containsKey("mid")) {
            throw new IllegalArgumentException("Required argument \"mid\" is missing and does not have an android:defaultValue");
        }
        return new QuizFragmentArgs(bundle.getInt("mid"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizFragmentArgs)) {
            return false;
        }
        return this.mid == ((QuizFragmentArgs) obj).mid;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mid);
    }

    @Override
    public final String toString() {
        return "QuizFragmentArgs(mid=" + this.mid + ")";
    }
}
