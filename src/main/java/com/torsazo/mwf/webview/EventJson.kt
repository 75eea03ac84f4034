package com.torsazo.mwf.webview

import com.torsazo.mwf.common.json.JsonBean

/**
 * An analytics event sent by the page through JsBridge.onEvent: {"key": ..., "params": {...}}.
 */
data class EventJson(
    val key: String,
    val params: Map<String?, Any?>
) : JsonBean
