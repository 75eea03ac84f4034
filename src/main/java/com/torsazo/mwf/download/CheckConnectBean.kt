package com.torsazo.mwf.download

/**
 * The companion check sent to the watch as JSON, and the watch's answer: which node, user and
 * face directory the channel is opened for.
 */
data class CheckConnectBean(
    val nodeId: String?,
    val nodeName: String,
    val faceDir: String,
    val userId: Int
)
