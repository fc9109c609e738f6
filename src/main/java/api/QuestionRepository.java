package api;

import app.questions.QuestionList;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The questions API, implemented by Retrofit (RetrofitServiceFactory).
 */
public interface QuestionRepository {
    @GET("questions")
    Observable<QuestionList> getQuestions(@Query("amount") int amount);
}
