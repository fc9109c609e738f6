/*
 * Binds a Question to the quiz screen's views. It gathers the incorrect answers plus the correct
 * one, then shuffles them so the correct answer's position varies. It writes the question text, a
 * running counter and four options into the fragment's binding. The counter reads the view model's
 * index when invoked, so it shows whatever index is current at that moment.
 */
package quiz.view;

import app.databinding.QuizFragmentBinding;
import app.profile.QuestionViewModel;

import kotlin.jvm.internal.Lambda;
import util.ObjectUtils;

import android.widget.TextView;

import com.ralvovex.herow.model.remote.response.Question;
import com.ralvovex.herow.view.fragment.QuizFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuizQuestionBinder extends Lambda implements Function1 {
    public final QuizFragment fragment;

    public QuizQuestionBinder(QuizFragment quizFragment) {
        super(1);
        this.fragment = quizFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Question question = (Question) obj;
        ArrayList answers = new ArrayList();
        Iterator it = question.getIncorrectAnswers().iterator();
        while (it.hasNext()) {
            answers.add((String) it.next());
        }
        answers.add(question.getCorrectAnswer());
        // The shuffled list must hold at least four entries, because options 1 to 4 read indices 0
        // to 3 and fewer would throw IndexOutOfBoundsException; answers beyond the fourth are not
        // shown.
        Collections.shuffle(answers);
        QuizFragmentBinding binding = this.fragment.binding;
        if (binding != null) {
            TextView questionCount = binding.questionCount;
            QuizFragment quizFragment = this.fragment;
            // The index is zero-based, so index 0 shows "Question 1 / ∞" and index 4 shows
            // "Question 5 / ∞".
            questionCount.setText("Question " + (((QuestionViewModel) quizFragment.viewModelLazy.getValue()).index + 1) + " / ∞");
            TextView questionText = binding.questionText;
            questionText.setText(question.getQuestion());
            TextView option1 = binding.option1;
            option1.setText((CharSequence) answers.get(0));
            TextView option2 = binding.option2;
            option2.setText((CharSequence) answers.get(1));
            TextView option3 = binding.option3;
            option3.setText((CharSequence) answers.get(2));
            TextView option4 = binding.option4;
            option4.setText((CharSequence) answers.get(3));
            return Unit.INSTANCE;
        }
        // Reached only when binding is null, and it throws instead of binding.
        ObjectUtils.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
