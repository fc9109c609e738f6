package app.loading;

import EbljNkhsYsdjClNmrVtJ.CyQrJzlqwyWYJLjLGgkU;
import retrofit2.Platform;
import retrofit2.Retrofit;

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

/**
 * Koin single definition that builds the Retrofit-backed QuestionRepository from the scope and its
 * definition parameters.
 */
public final class RetrofitServiceFactory extends kotlin.jvm.internal.Lambda implements Function2 {

    public static final RetrofitServiceFactory INSTANCE = new RetrofitServiceFactory();

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        org.koin.core.scope.Scope scope = ((org.koin.core.scope.Scope) obj);
        dONAFihKdfkRFCfnUkSN.ofBqrvgsgNAHFVehWcjd_2 qualifier = ((dONAFihKdfkRFCfnUkSN.ofBqrvgsgNAHFVehWcjd_2) obj2);
        kotlin.jvm.internal.Intrinsics.NAwnWcZynTpYhVoHIGuz("$this$single", scope);
        kotlin.jvm.internal.Intrinsics.NAwnWcZynTpYhVoHIGuz("it", qualifier);
        okhttp3.logging.HttpLoggingInterceptor json = new okhttp3.logging.HttpLoggingInterceptor();
        json.level = 4;
        okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
        clientBuilder.interceptors.add(json);
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient(clientBuilder);
        Platform displayMetrics = Platform.PLATFORM;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callFactory2 = new ArrayList<>();
        // Retrofit builder: base URL validation and factory lists
        String baseUrl = ApiConstants.BASE_URL;
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        okhttp3.HttpUrl.Builder urlBuilder = new okhttp3.HttpUrl.Builder();
        urlBuilder.CpySjVMwoXrmnmNaDrWI(null, baseUrl);
        okhttp3.HttpUrl build = urlBuilder.build();
        List<String> pathSegments = build.pathSegments;
        // Only a URL ending in "/" leaves an empty last path segment. For example, ".../v1/" gives
        // ["v1", ""] and passes, while ".../v1" gives ["v1"] and is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + build);
        }
        hvJBgPNeVmGAxsiFOLBF.kiXNFUrJACMgPrKfqrfB_2 toString = new hvJBgPNeVmGAxsiFOLBF.kiXNFUrJACMgPrKfqrfB_2();
        converterFactories.add(new uGmgFVRGfykUhJqLUQRq.ofBqrvgsgNAHFVehWcjd_2(toString));
        callFactory2.add(new oJTOMELiKhoqIomxAwCn.kiXNFUrJACMgPrKfqrfB_2());
        Executor executor = displayMetrics.defaultCallbackExecutor();
        // Added factories are copied in first, so they are tried before the default executor
        // adapter.
        ArrayList callAdapterFactories = new ArrayList<>(callFactory2);
        retrofit2.DefaultCallAdapterFactory executorCallAdapterFactory = new retrofit2.DefaultCallAdapterFactory(executor);
        callAdapterFactories.addAll(displayMetrics.hasJava8Types
                ? Arrays.asList(new retrofit2.CallAdapter.Factory[]{retrofit2.CompletableFutureCallAdapterFactory.INSTANCE,
                executorCallAdapterFactory}) : Collections.singletonList(executorCallAdapterFactory));
        // Capacity is the added converters, plus the built-in one, plus one when Java 8 types
        // exist. For example, one added factory on Java 8 gives 3.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (displayMetrics.hasJava8Types ? 1 : 0));
        // Built-in converters go first, so they are consulted before any added factory.
        allConverterFactories.add(new retrofit2.BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(displayMetrics.hasJava8Types
                ? Collections.singletonList(retrofit2.OptionalConverterFactory.INSTANCE)
                : Collections.emptyList());
        Retrofit retrofit = new Retrofit(okHttpClient, build, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(callAdapterFactories));
        // Service interface validation before creating the proxy
        if (!api.QuestionRepository.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the interface and every superinterface. A type parameter
        // anywhere in the hierarchy is rejected.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(api.QuestionRepository.class);
        while (!deque.isEmpty()) {
            Class polynomialDegree = (Class) deque.removeFirst();
            if (polynomialDegree.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(polynomialDegree.getName());
                if (polynomialDegree != api.QuestionRepository.class) {
                    builder.append(" which is an interface of ");
                    builder.append(api.QuestionRepository.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, polynomialDegree.getInterfaces());
        }
        // With eager validation each eligible method is parsed now, so declaration errors surface
        // here instead of on first call.
        if (retrofit.validateEagerly) {
            Platform executor2 = Platform.PLATFORM;
            for (Method genericException : api.QuestionRepository.class.getDeclaredMethods()) {
                // Static methods are always skipped. Default methods are skipped only when the
                // platform has Java 8 types.
                if ((executor2.hasJava8Types && genericException.isDefault() ? 1 : 0) == 0
                        && !Modifier.isStatic(genericException.getModifiers())) {
                    retrofit.loadServiceMethod(genericException);
                }
            }
        }
        // Every call on the proxy goes through the handler holding this Retrofit instance.
        return (api.QuestionRepository) Proxy.newProxyInstance(api.QuestionRepository.class.getClassLoader(),
                new Class[]{api.QuestionRepository.class}, new CyQrJzlqwyWYJLjLGgkU(retrofit));
    }

    public RetrofitServiceFactory() {
        super(2);
    }
}
