/*
 * Returns RxJava 2 observables, unlike AccountApi's RxJava 1 ones. RetrofitClient registers both
 * call adapters, so the same builder serves both.
 */
package api;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The watch brands the app supports, by watch OS.
 */
public class BrandApi {
    public interface Service {
        @GET("brand/list")
        Observable<BrandListResponse> getBrands(@Query("os") String os);
    }

    private final Service service = RetrofitClient.create(Service.class);

    public Observable<BrandListResponse> getBrands(String os) {
        return service.getBrands(os);
    }
}
