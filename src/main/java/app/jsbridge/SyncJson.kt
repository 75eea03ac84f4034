/*
 * A sync request parsed from page JSON; absent fields keep their defaults.
 */
package app.jsbridge

import com.torsazo.mwf.common.json.JsonBean

data class SyncJson(
    val watchFaceId: String = "",
    val currentPath: String = "",
    val faceDraftId: String = "",
    val isFormal: Boolean = true
) : JsonBean
