/*
 * Koin definition that builds the Retrofit client for QuestionRepository. It uses an OkHttp client
 * that logs full bodies, a base URL that must end in a slash, Gson for conversion and RxJava3 for
 * call adaptation. Before the proxy is made, the service interface and every interface it extends
 * are checked for type parameters. Each invoke builds a fresh client, Retrofit instance and proxy.
 */
package app.loading;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

public final class RetrofitServiceFactory extends kotlin.jvm.internal.Lambda implements Function2 {

    public static final RetrofitServiceFactory INSTANCE = new RetrofitServiceFactory();

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        org.koin.core.scope.Scope scope = ((org.koin.core.scope.Scope) obj);
        org.koin.core.parameter.ParametersHolder parameters = ((org.koin.core.parameter.ParametersHolder) obj2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // BODY level logs the request and response lines, headers and bodies of every call made
        // through this client.
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
        clientBuilder.addInterceptor(loggingInterceptor);
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient(clientBuilder);
        ArrayList converterFactories = new ArrayList<>();
        ArrayList addedCallAdapterFactories = new ArrayList<>();
        // Retrofit builder: base URL validation and factory lists
        // The system property "questions.api.url" points the API at another server, such as a local one.
        String baseUrl = System.getProperty("questions.api.url", ApiConstants.BASE_URL);
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        okhttp3.HttpUrl.Builder urlBuilder = new okhttp3.HttpUrl.Builder();
        urlBuilder.parse$okhttp(null, baseUrl);
        okhttp3.HttpUrl baseHttpUrl = urlBuilder.build();
        List<String> pathSegments = baseHttpUrl.pathSegments();
        // A base URL ending in a slash yields an empty last path segment. For a path of /api/ the
        // segments are api and an empty string, so it passes. A path of /api gives only api and is
        // rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseHttpUrl);
        }
        Gson gson = new Gson();
        converterFactories.add(GsonConverterFactory.create(gson));
        addedCallAdapterFactories.add(RxJava3CallAdapterFactory.create());
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(okHttpClient).baseUrl(baseHttpUrl);
        // The call adapter list is copied and appended after any factories the builder already
        // holds, so RxJava3 is the only call adapter added here. Gson is appended to the converter
        // list the same way.
        ArrayList callAdapterFactories = new ArrayList<>(addedCallAdapterFactories);
        retrofitBuilder.callAdapterFactories().addAll(callAdapterFactories);
        List allConverterFactories = retrofitBuilder.converterFactories();
        allConverterFactories.addAll(converterFactories);
        Retrofit retrofit = retrofitBuilder.build();
        // Service interface validation before creating the proxy
        if (!api.QuestionRepository.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the service and all its super-interfaces. If any of them
        // declares type parameters, the service is rejected, and the message names that interface
        // and, when it is an inherited one, the service it belongs to.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(api.QuestionRepository.class);
        while (!deque.isEmpty()) {
            Class service = (Class) deque.removeFirst();
            if (service.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(service.getName());
                if (service != api.QuestionRepository.class) {
                    builder.append(" which is an interface of ");
                    builder.append(api.QuestionRepository.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, service.getInterfaces());
        }
        // Returns a proxy whose interface methods are turned into HTTP calls against the validated
        // base URL.
        return retrofit.create(api.QuestionRepository.class);
    }

    public RetrofitServiceFactory() {
        super(2);
    }
}
