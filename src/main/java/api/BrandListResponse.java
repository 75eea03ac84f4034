/*
 * The reply of brand/list: data holds the brands, each with id, name, logo address and page. The
 * fields are public so the JSON converter can fill them.
 */
package api;

import java.util.List;

import com.torsazo.mwf.account.data.model.CommonNewResponse;
import com.torsazo.mwf.common.json.JsonBean;

public class BrandListResponse extends CommonNewResponse {
    public List<Brand> data;

    public static class Brand implements JsonBean {
        public int id;
        public String name;
        public String logoUrl;
        /** The brand's page on how to set the watch up. */
        public String url;
    }
}
