/*
 * A thin wrapper: it builds one Retrofit service per instance, and each method returns that
 * service's Observable unchanged, leaving threading and subscription to the caller. The info calls
 * give a WatchFaceResponse whose data is encrypted, and fromUrl fetches the zip address found
 * inside it. Exchange and pick each pair a list call with an action call. Feedback pairs
 * getStyleCategories with submitFeedback, and the two share one response type.
 */
package watchface;

import api.RetrofitClient;
import app.account.model2.StringDataResponse;
import com.torsazo.mwf.account.data.model.CommonNewResponse;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The watch-face server: a face's download info (published or draft), its zip, the download
 * report, the faces offered for exchange and for picking favourites, and style feedback.
 */
public class WatchFaceApi {
    public interface Service {
        @GET("watchface/info")
        Observable<WatchFaceResponse> fetchFormalInfo(@Query("watchFaceId") String watchFaceId);

        @GET("watchface/draft/info")
        Observable<WatchFaceResponse> fetchTestInfo(@Query("faceDraftId") String faceDraftId);

        @Streaming
        @GET
        Observable<ResponseBody> fromUrl(@Url String url);

        @POST("watchface/download/report")
        Observable<CommonNewResponse> reportDownload(@Query("watchFaceId") String watchFaceId);

        @GET("watchface/exchange/list")
        Observable<WatchFaceListResponse> getExchangeWatchFaces();

        /**
         * The id goes in the query string, not in a body; pickWatchFaces sends its ids the same
         * way.
         */
        @POST("watchface/exchange")
        Observable<StringDataResponse> exchangeWatchFace(@Query("id") int id);

        @GET("watchface/pick/list")
        Observable<WatchFaceListResponse> getPickWatchFaces();

        @POST("watchface/pick")
        Observable<CommonNewResponse> pickWatchFaces(@Query("ids") String ids);

        @GET("watchface/style/categories")
        Observable<WatchFaceStyleResponse> getStyleCategories();

        @POST("watchface/style/feedback")
        Observable<WatchFaceStyleResponse> submitFeedback(@Body FeedbackRequest request);
    }

    /**
     * Created with the API object, so each new WatchFaceApi asks RetrofitClient for its own
     * service.
     */
    private final Service service = RetrofitClient.create(Service.class);

    public Observable<WatchFaceResponse> fetchFormalInfo(String watchFaceId) {
        return service.fetchFormalInfo(watchFaceId);
    }

    public Observable<WatchFaceResponse> fetchTestInfo(String faceDraftId) {
        return service.fetchTestInfo(faceDraftId);
    }

    /** The zip at resourcesUrl, streamed. */
    public Observable<ResponseBody> fromUrl(String url) {
        return service.fromUrl(url);
    }

    public Observable<CommonNewResponse> reportDownload(String watchFaceId) {
        return service.reportDownload(watchFaceId);
    }

    public Observable<WatchFaceListResponse> getExchangeWatchFaces() {
        return service.getExchangeWatchFaces();
    }

    /** result holds the address of the exchanged face's detail page. */
    public Observable<StringDataResponse> exchangeWatchFace(int id) {
        return service.exchangeWatchFace(id);
    }

    public Observable<WatchFaceListResponse> getPickWatchFaces() {
        return service.getPickWatchFaces();
    }

    /** ids: the picked faces' ids joined with ','. */
    public Observable<CommonNewResponse> pickWatchFaces(String ids) {
        // For faces 3, 7 and 12, ids is "3,7,12".
        return service.pickWatchFaces(ids);
    }

    public Observable<WatchFaceStyleResponse> getStyleCategories() {
        return service.getStyleCategories();
    }

    /** data.isHasEgg tells whether the user may now exchange a face as a gift. */
    public Observable<WatchFaceStyleResponse> submitFeedback(FeedbackRequest request) {
        return service.submitFeedback(request);
    }
}
