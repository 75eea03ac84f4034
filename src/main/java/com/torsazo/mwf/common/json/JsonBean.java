package com.torsazo.mwf.common.json;

/**
 * Marks a class whose fields are read and written as JSON by Gson (request bodies, server replies,
 * JS bridge payloads).
 */
public interface JsonBean {
}
