/*
 * A thin wrapper over one Retrofit service for pay orders. Each method passes its argument
 * straight to the matching endpoint and returns the Observable, so the caller chooses the threads
 * and subscribes. The tradeNo in a PayResponse is the value that queryPayResult and queryTrade
 * take.
 */
package payapi;

import api.RetrofitClient;
import com.torsazo.mwf.account.data.model.CommonNewResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Pay orders on the server: create one (domestic channels or overseas), ask whether it is paid,
 * and read its state.
 */
public class PayRepository {
    public interface Service {
        /**
         * Domestic and overseas orders send the same body and differ only in path.
         */
        @POST("pay/order")
        Observable<PayResponse> pay(@Body PayOverseaRequest request);

        @POST("pay/order/oversea")
        Observable<PayResponse> payOversea(@Body PayOverseaRequest request);

        /**
         * tradeNo goes into the query string, for example pay/result?tradeNo=T1.
         */
        @GET("pay/result")
        Observable<CommonNewResponse> queryPayResult(@Query("tradeNo") String tradeNo);

        @GET("pay/trade")
        Observable<TradeQueryResponse> queryTrade(@Query("tradeNo") String tradeNo);
    }

    private final Service service = RetrofitClient.create(Service.class);

    public Observable<PayResponse> pay(PayOverseaRequest request) {
        return service.pay(request);
    }

    public Observable<PayResponse> payOversea(PayOverseaRequest request) {
        return service.payOversea(request);
    }

    /** Succeeds only once the order is paid. */
    public Observable<CommonNewResponse> queryPayResult(String tradeNo) {
        return service.queryPayResult(tradeNo);
    }

    public Observable<TradeQueryResponse> queryTrade(String tradeNo) {
        return service.queryTrade(tradeNo);
    }
}
