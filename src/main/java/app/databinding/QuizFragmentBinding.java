/*
 * Looks up the quiz screen's views once from the inflated root, so the question count, question
 * text, four options and back and next buttons can be read as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * The views of fragment_quiz that QuizFragment and QuizQuestionBinder use.
 */
public final class QuizFragmentBinding {
    public final View root;
    public final TextView questionCount;
    public final TextView questionText;
    public final TextView option1;
    public final TextView option2;
    public final TextView option3;
    public final TextView option4;
    public final TextView buttonBack;
    public final TextView buttonNext;

    public QuizFragmentBinding(View root) {
        this.root = root;
        // Each lookup returns null if the root has no view with that id, and the field then stays
        // null instead of failing here.
        this.questionCount = root.findViewById(com.ralvovex.herow.R.id.question_count);
        this.questionText = root.findViewById(com.ralvovex.herow.R.id.question_text);
        this.option1 = root.findViewById(com.ralvovex.herow.R.id.option1);
        this.option2 = root.findViewById(com.ralvovex.herow.R.id.option2);
        this.option3 = root.findViewById(com.ralvovex.herow.R.id.option3);
        this.option4 = root.findViewById(com.ralvovex.herow.R.id.option4);
        this.buttonBack = root.findViewById(com.ralvovex.herow.R.id.button_back);
        this.buttonNext = root.findViewById(com.ralvovex.herow.R.id.button_next);
    }
}
