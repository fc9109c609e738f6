/*
 * Subscriber callback that appends each emitted question batch to a QuestionViewModel's list
 * instead of replacing it.
 */
package app.profile;

import app.questions.QuestionList;

import io.reactivex.rxjava3.functions.Consumer;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class QuestionAddConsumer<T> implements Consumer<QuestionList> {
    public final QuestionViewModel viewModel;

    @Override
    public final void accept(QuestionList it) {
        ArrayList questionList = this.viewModel.questionList;
        // Changes the list in place without touching questionLiveData, so observers get no
        // notification.
        questionList.addAll(it);
    }

    public QuestionAddConsumer(@NotNull QuestionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
