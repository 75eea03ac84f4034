/*
 * Reply to an order request: the common status fields plus data. Its tradeNo keys later trade
 * queries, and its paymentInfo and merchantId go to the pay channel.
 */
package payapi;

import com.torsazo.mwf.account.data.model.CommonNewResponse;
import com.torsazo.mwf.common.json.JsonBean;

/**
 * A created order: its trade number and what the pay channel's SDK needs to take the payment.
 */
public class PayResponse extends CommonNewResponse {
    public PayData data;

    public static class PayData implements JsonBean {
        public String tradeNo;
        public String paymentInfo;
        public String merchantId;
    }
}
