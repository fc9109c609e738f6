/*
 * Click handler for the quiz screen whose behaviour is picked by kind: 0 leaves the quiz by
 * popping the back stack, and any other value submits the current answer. Submitting reads the
 * typed answer and the mid navigation argument, and records a correct answer through the view
 * model's DAO on the io scheduler. It then advances the view model's index, publishes the next
 * question through its LiveData, requests more questions when near the end of the list, and resets
 * the answer selection. With no answer input it only shows a toast.
 */
package quiz.view;

import app.profile.QuestionAddConsumer;
import app.profile.QuestionViewModel;
import app.loading.ApiConstants;
import app.profile.ErrorPrinter;

import util.ObjectUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvovex.herow.model.remote.response.Question;
import com.ralvovex.herow.view.fragment.QuizFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class QuizAnswerClickListener implements View.OnClickListener {
    public final int kind;
    public final QuizFragment fragment;

    public QuizAnswerClickListener(QuizFragment quizFragment, int i) {
        this.kind = i;
        this.fragment = quizFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuizFragment quizFragment = this.fragment;
                ObjectUtils.checkNotNullParameter("this$0", quizFragment);
                NavHostFragment.findNavController(quizFragment).popBackStack();
                return;
            default:
                QuizFragment quizFragment2 = this.fragment;
                ObjectUtils.checkNotNullParameter("this$0", quizFragment2);
                // A null answerInput skips all processing and falls through to the "Please select
                // answer" toast.
                if (quizFragment2.answerInput != null) {
                    QuestionViewModel questionViewModel = (QuestionViewModel) quizFragment2.viewModelLazy.getValue();
                    TextView textView = quizFragment2.answerInput;
                    String answer = String.valueOf(textView != null ? textView.getText() : null);
                    // mid comes from the lazily parsed QuizFragmentArgs and is the value later
                    // passed to recordCorrectAnswer.
                    int mid = ((QuizFragmentArgs) quizFragment2.argsLazy.getValue()).mid;
                    Question question = questionViewModel.questionLiveData.getValue();
                    // The answer string is never null, so when no question is loaded the expected
                    // value is null and the answer never matches.
                    if (ObjectUtils.areEqual(answer, question != null ? question.getCorrectAnswer() : null)) {
                        Completable sourceCompletable = questionViewModel.profileDao.recordCorrectAnswer(mid);
                        Scheduler ioScheduler = Schedulers.io();
                        Objects.requireNonNull(ioScheduler, "scheduler is null");
                        Completable completable = sourceCompletable.subscribeOn(ioScheduler);
                        // An empty observer discards the completion, and the observer is handed to
                        // addDisposable so the view model holds the subscription.
                        EmptyCompletableObserver observer = new EmptyCompletableObserver();
                        completable.subscribe(observer);
                        questionViewModel.addDisposable(observer);
                    }
                    // The index advances whether or not the answer was correct, but not past the
                    // end of the list: there the last question stays until more arrive.
                    int nextIndex = ++questionViewModel.index;
                    MutableLiveData questionLiveData = questionViewModel.questionLiveData;
                    ArrayList questionList = questionViewModel.questionList;
                    if (questionList == null) {
                        ObjectUtils.throwUninitializedPropertyAccessException("questionList");
                        throw null;
                    }
                    // Example: with 10 questions and index 9, the increment gives 10, which is out
                    // of range, so the index drops back to 9 and the same question is set again.
                    if (nextIndex >= questionList.size()) nextIndex = --questionViewModel.index;
                    // setValue delivers synchronously to active observers and must run on the main
                    // thread, which holds because click callbacks run there.
                    questionLiveData.setValue(questionList.get(nextIndex));
                    int index = questionViewModel.index;
                    ArrayList<Question> questions = questionViewModel.questionList;
                    if (questions == null) {
                        ObjectUtils.throwUninitializedPropertyAccessException("questionList");
                        throw null;
                    }
                    // Fetch more questions when close to the end of the list
                    if (index > questions.size() - 4) {
                        // Example: with 10 questions the request fires for index 7, 8 or 9, the
                        // last three positions, and it fires again on each such click until the
                        // list grows.
                        Observable request = questionViewModel.repository.getQuestions(ApiConstants.QUESTION_LENGTHS);
                        Scheduler ioScheduler = Schedulers.io();
                        Objects.requireNonNull(ioScheduler, "scheduler is null");
                        Observable subscribed = request.subscribeOn(ioScheduler);
                        // Results reach QuestionAddConsumer on the main thread, and errors go to
                        // ErrorPrinter.
                        Scheduler mainScheduler = AndroidSchedulers.mainThread();
                        if (mainScheduler != null) {
                            Observable observed = subscribed.observeOn(mainScheduler);
                            QuestionAddConsumer consumer = new QuestionAddConsumer<>(questionViewModel);
                            ErrorPrinter errorConsumer = ErrorPrinter.INSTANCE;
                            // Completion and subscription callbacks are no-ops, so only values and
                            // errors are handled.
                            LambdaObserver observer = new LambdaObserver<>(consumer, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            observed.subscribe(observer);
                            questionViewModel.addDisposable(observer);
                        } else {
                            throw new NullPointerException("scheduler == null");
                        }
                    }
                    // Reached only after an answer is submitted, and it clears the selection for
                    // the next question.
                    quizFragment2.resetAnswerSelection();
                    return;
                }
                Toast.makeText(quizFragment2.requireContext(), "Please select answer", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
