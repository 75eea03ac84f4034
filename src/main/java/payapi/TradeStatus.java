/*
 * Carried as TradeQueryResponse.status, the answer to PayRepository.queryTrade.
 */
package payapi;

import com.torsazo.mwf.common.json.JsonBean;

/**
 * An order's state: paid or not, and the bonus points a paid order earned.
 */
public class TradeStatus implements JsonBean {
    public String tradeNo;
    public boolean paid;
    public int points;
}
