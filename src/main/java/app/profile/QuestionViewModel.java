/*
 * Loads questions once when constructed and publishes the current question through LiveData. The
 * fetch runs on the IO scheduler, results arrive on the main thread, and the subscription is
 * disposed along with the view model; failures go to ErrorPrinter.
 */
package app.profile;

import androidx.lifecycle.MutableLiveData;

import app.loading.ApiConstants;
import app.questions.QuestionList;

import com.ralvovex.herow.model.remote.response.Question;

import dao.ProfileDao;

import api.QuestionRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class QuestionViewModel extends BaseViewModel {

    /**
     * Null until the first load finishes; the loader then assigns the emitted QuestionList itself,
     * which compiles only because QuestionList is an ArrayList of Question.
     */
    public ArrayList<Question> questionList;

    public final MutableLiveData<Question> questionLiveData;

    public final QuestionRepository repository;

    public int index;

    public final ProfileDao profileDao;

    public QuestionViewModel(@NotNull QuestionRepository repository, @NotNull ProfileDao profileDao) {
        super();

        this.repository = repository;
        this.profileDao = profileDao;
        this.questionLiveData = new MutableLiveData<Question>();
        this.index = 0;

        // Load the questions in the background and show the first one on the main thread
        addDisposable(this.repository.getQuestions(ApiConstants.QUESTION_LENGTHS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuestionList>() {
                    @Override
                    public final void accept(QuestionList questions) {
                        questionList = questions;
                        // setValue needs the main thread, which observeOn guarantees here; element
                        // 0 is the first question published.
                        questionLiveData.setValue(questions.get(0));
                    }
                }, ErrorPrinter.INSTANCE));
    }

}
