/*
 * Plain public fields and no methods; extra carries any further key-value pairs beside the fixed
 * fields.
 */
package com.torsazo.mwf.account.data.model;

import java.util.Map;

import com.torsazo.mwf.common.json.JsonBean;

/**
 * A report of illegal content, filed under a campaign.
 */
public class ReportRequest implements JsonBean {
    public int campaign_id;
    public String phone;
    public String content;
    public String wwid;
    public Map<String, String> extra;
}
