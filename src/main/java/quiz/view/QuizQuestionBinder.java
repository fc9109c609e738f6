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
        ArrayList arrayList = new ArrayList();
        Iterator it = question.getIncorrectAnswers().iterator();
        while (it.hasNext()) {
            arrayList.add((String) it.next());
        }
        arrayList.add(question.getCorrectAnswer());
        Collections.shuffle(arrayList);
        QuizFragmentBinding quizFragmentBinding = this.fragment.binding;
        if (quizFragmentBinding != null) {
            TextView textView = quizFragmentBinding.questionCount;
            QuizFragment quizFragment = this.fragment;
            // index is zero-based, so index 0 displays as "Question 1 / ∞".
            textView.setText("Question " + (((QuestionViewModel) quizFragment.viewModelLiveData.getValue()).index + 1) + " / ∞");
            TextView textView2 = quizFragmentBinding.questionText;
            textView2.setText(question.getQuestion());
            TextView textView3 = quizFragmentBinding.option1;
            textView3.setText((CharSequence) arrayList.get(0));
            TextView textView4 = quizFragmentBinding.option2;
            textView4.setText((CharSequence) arrayList.get(1));
            TextView textView5 = quizFragmentBinding.option3;
            textView5.setText((CharSequence) arrayList.get(2));
            TextView textView6 = quizFragmentBinding.option4;
            textView6.setText((CharSequence) arrayList.get(3));
            return Unit.INSTANCE;
        }
        // Throws when the binding has not been set yet.
        ObjectUtils.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
