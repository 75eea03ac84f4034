/*
 * Reply to a trade query: the common status fields plus the order's TradeStatus.
 */
package payapi;

import com.torsazo.mwf.account.data.model.CommonNewResponse;

public class TradeQueryResponse extends CommonNewResponse {
    public TradeStatus status;
}
