package quiz.view;

import app.fragment.FragmentViewModels;
import app.profile.QuestionAddConsumer;
import app.profile.QuestionViewModel;
import app.request.QuestionRequests;

import util.ObjectUtils;

import rx.CompletableBase;
import rx.EventBase;
import rx.SchedulerBase;
import rx.android.MainThreadSchedulers;
import rx.completable.ScheduledCompletable;
import rx.completable.SourceCompletable;
import rx.events.ObserveOnEvent;
import rx.events.SubscribeOnEvent;
import rx.functions.DefaultErrorConsumer;
import rx.internal.scheduler.PooledScheduler;
import rx.observers.CallbackObserver;
import rx.observers.IgnoringObserver;
import rx.schedulers.SchedulerPool;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SssEnsmyvUoFnZgzRyaI_2;

import com.ralvovex.herow.model.remote.response.Question;
import com.ralvovex.herow.view.fragment.QuizFragment;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One listener serves two buttons: kind 0 navigates back, and any other kind submits the selected
 * answer.
 */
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
                int i = QuizFragment.stableFlag;
                ObjectUtils.checkNotNullParameter("this$0", quizFragment);
                FragmentViewModels.getViewModel(quizFragment).navigateBack();
                return;
            default:
                QuizFragment quizFragment2 = this.fragment;
                int i2 = QuizFragment.stableFlag;
                ObjectUtils.checkNotNullParameter("this$0", quizFragment2);
                // A null answerInput means no option is selected. That case falls through to the
                // toast, and the question does not advance.
                if (quizFragment2.answerInput != null) {
                    QuestionViewModel questionViewModel = (QuestionViewModel) quizFragment2.viewModelLiveData.getValue();
                    TextView textView = quizFragment2.answerInput;
                    String answer = String.valueOf(textView != null ? textView.getText() : null);
                    int i3 = ((QuizFragmentArgs) quizFragment2.argsLiveData.getValue()).mid;
                    // The NOT_SET sentinel means no value was ever set. It is treated as no
                    // question, so no answer can match.
                    Object data = questionViewModel.questionLiveData.QQjmvoyAZJsAFbVszbfX;
                    Question question = (Question) (data == LiveData.NOT_SET ? null : data);
                    if (ObjectUtils.areEqual(answer, question != null ? question.getCorrectAnswer() : null)) {
                        // Correct answers are recorded on the io scheduler. The result is ignored,
                        // and the subscription is registered with the view model.
                        SourceCompletable sourceCompletable = questionViewModel.profileDao.recordCorrectAnswer(i3);
                        PooledScheduler ioScheduler = SchedulerPool.io;
                        Objects.requireNonNull(ioScheduler, "scheduler is null");
                        CompletableBase completable = new ScheduledCompletable(sourceCompletable, ioScheduler);
                        IgnoringObserver observer = new IgnoringObserver();
                        completable.subscribe(observer);
                        questionViewModel.addDisposable(observer);
                    }
                    // The index advances whether or not the answer was correct. get throws
                    // IndexOutOfBoundsException if it passes the end of the list.
                    int nextIndex = ++questionViewModel.index;
                    SssEnsmyvUoFnZgzRyaI_2 questionLiveData = questionViewModel.questionLiveData;
                    ArrayList questionList = questionViewModel.questionList;
                    if (questionList == null) {
                        ObjectUtils.throwUninitializedPropertyAccessException("questionList");
                        throw null;
                    }
                    questionLiveData.DMEKKIpVafMnOnqLxiQs(questionList.get(nextIndex));
                    int index = questionViewModel.index;
                    ArrayList<Question> questions = questionViewModel.questionList;
                    if (questions == null) {
                        ObjectUtils.throwUninitializedPropertyAccessException("questionList");
                        throw null;
                    }
                    // Fetch more questions when close to the end of the list
                    if (index > questions.size() - 4) {
                        // With 10 questions, indices 7 to 9 trigger a fetch. Each click in that
                        // range starts another request.
                        EventBase request = questionViewModel.repository.fetchQuestions(QuestionRequests.DEFAULT);
                        PooledScheduler ioScheduler = SchedulerPool.io;
                        Objects.requireNonNull(ioScheduler, "scheduler is null");
                        SubscribeOnEvent subscribed = new SubscribeOnEvent<>(request, ioScheduler);
                        // Results reach QuestionAddConsumer on the main thread, and errors go to
                        // DefaultErrorConsumer.
                        SchedulerBase schedulerBase = MainThreadSchedulers.mainThread;
                        if (schedulerBase != null) {
                            EventBase observed = new ObserveOnEvent<>(subscribed, schedulerBase);
                            QuestionAddConsumer consumer = new QuestionAddConsumer<>(questionViewModel);
                            DefaultErrorConsumer errorConsumer = DefaultErrorConsumer.INSTANCE;
                            CallbackObserver observer = new CallbackObserver<>(consumer, errorConsumer);
                            observed.subscribe(observer);
                            questionViewModel.addDisposable(observer);
                        } else {
                            throw new NullPointerException("scheduler == null");
                        }
                    }
                    // The selection is cleared only after the next question has been posted.
                    quizFragment2.resetAnswerSelection();
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(quizFragment2.loFLGInddvFaWIfXZbev(), "Please select answer", 0).show();
                return;
        }
    }
}
