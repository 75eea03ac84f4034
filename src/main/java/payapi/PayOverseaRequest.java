/*
 * Request body for creating a pay order; both order endpoints of PayRepository take this same
 * shape.
 */
package payapi;

import com.torsazo.mwf.common.json.JsonBean;

/**
 * An order for one watch face: its id and price, the pay channel and the buyer.
 */
public class PayOverseaRequest implements JsonBean {
    public int productId;
    public float price;
    public String payType;
    public String userId;
}
