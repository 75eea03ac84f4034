/*
 * Sends a report request to the server's report/submit endpoint and returns the reply as an
 * Observable.
 */
package network;

import api.RetrofitClient;
import com.torsazo.mwf.account.data.model.CommonNewResponse;
import com.torsazo.mwf.account.data.model.ReportRequest;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Files a report with the server.
 */
public class ReportService {
    public interface Service {
        @POST("report/submit")
        Observable<CommonNewResponse> submitReport(@Body ReportRequest request);
    }

    private final Service service = RetrofitClient.create(Service.class);

    public Observable<CommonNewResponse> submitReport(ReportRequest request) {
        // Nothing is sent until the returned Observable is subscribed, as with Retrofit's Rx call
        // adapter.
        return service.submitReport(request);
    }
}
