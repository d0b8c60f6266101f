/*
 * Wraps a Retrofit interface whose three calls post to the same URL and differ only in response
 * type and in the action name written into the body. setBaseUrl must run before any call, since
 * api stays null until then. Each public method builds its request data, wraps it with
 * prepareBody, and subscribes the caller's subscriber to the returned Observable.
 */
package pl.com.welmedor.mkierowca.rest.api;

import pl.com.welmedor.mkierowca.rest.model.request.BaseRequestBody;
import pl.com.welmedor.mkierowca.rest.model.request.ExamCategory;
import pl.com.welmedor.mkierowca.rest.model.request.ExamRequestData;
import pl.com.welmedor.mkierowca.rest.model.response.ArticlesResponse;
import pl.com.welmedor.mkierowca.rest.model.response.ExamSlidesResponse;
import pl.com.welmedor.mkierowca.rest.model.response.MarkersResponse;
import pl.com.welmedor.mkierowca.utils.SerializerDeserializerUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;
import rx.Subscriber;

/**
 * Posts a prepared BaseRequestBody, named by its fnAction, to the API and hands the parsed
 * response, or the error, to the subscriber. The call blocks, so callers run it on their own
 * background thread.
 */
public class MKierowcaApiGateway {

    interface MKierowcaApi {
        /**
         * "." resolves to the base URL itself, so every action shares one endpoint and the body's
         * action selects the operation.
         */
        @POST(".")
        Observable<ExamSlidesResponse> getExamSlides(@Body BaseRequestBody body);

        @POST(".")
        Observable<ArticlesResponse> getArticles(@Body BaseRequestBody body);

        @POST(".")
        Observable<MarkersResponse> getMarkers(@Body BaseRequestBody body);
    }

    /**
     * Shared by every call and replaced as a whole by each setBaseUrl.
     */
    private static MKierowcaApi api;

    /**
     * The URL must end with "/". The application sets it up at start.
     */
    public static void setBaseUrl(String baseUrl) {
        // Jackson uses the app's shared mapper, so unknown fields in responses are skipped here
        // too.
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(SerializerDeserializerUtils.getDefault()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(MKierowcaApi.class);
    }

    /**
     * The app offers category B alone.
     */
    public static void getExamSlides(Subscriber<ExamSlidesResponse> subscriber) {
        ExamRequestData data = new ExamRequestData();
        data.prepareDataForCategory(ExamCategory.CATEGORY_B);
        api.getExamSlides(prepareBody("getExamSlides", data)).subscribe(subscriber);
    }

    public static void getArticles(Subscriber<ArticlesResponse> subscriber, int contentId) {
        ExamRequestData data = new ExamRequestData();
        data.setContentId(contentId);
        api.getArticles(prepareBody("getArticles", data)).subscribe(subscriber);
    }

    public static void getMarkers(Subscriber<MarkersResponse> subscriber) {
        // Markers need no request data, so the body carries null.
        api.getMarkers(prepareBody("getMarkers", null)).subscribe(subscriber);
    }

    private static BaseRequestBody prepareBody(String action, Object data) {
        BaseRequestBody body = new BaseRequestBody();
        body.setAction(action);
        body.setData(data);
        // prepareRequest runs last, after action and data are set, because it encodes the data and
        // then hashes the encoded form, as ApiTest checks.
        body.prepareRequest();
        return body;
    }
}
