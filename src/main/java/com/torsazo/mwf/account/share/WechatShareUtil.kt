/*
 * Wraps an IWXAPI, created when the object is built, to send web pages and images to a WeChat chat
 * or the timeline. init stores the event handler, registers the app ID and passes the activity's
 * launch intent to the API. handleIntent then forwards later intents to that handler. Both share
 * methods build a WXMediaMessage with JPEG thumbnail bytes from jpeg and go through send, which
 * picks the scene and issues the request. handleResponse only logs the result code and text.
 */
package com.torsazo.mwf.account.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.torsazo.mwf.account.AccountConstant
import logging.AppLogger
import login.WxApiFactory
import java.io.ByteArrayOutputStream

/** Shares a web page or an image to WeChat friends (session) or moments (timeline) through the WeChat SDK. */
class WechatShareUtil(private val activity: Activity) : ChinaShareUtil() {
    private val api: IWXAPI = WxApiFactory.create(activity)
    /**
     * Null until init runs. While it is null, handleIntent drops every intent it receives.
     */
    private var handler: IWXAPIEventHandler? = null

    val isWechatInstalled: Boolean
        get() = api.isWXAppInstalled

    fun init(handler: IWXAPIEventHandler, savedInstanceState: Bundle?) {
        this.handler = handler
        api.registerApp(AccountConstant.getWechatAppId())
        api.handleIntent(activity.intent, handler)
    }

    fun handleIntent(intent: Intent) {
        handler?.let { api.handleIntent(intent, it) }
    }

    fun handleResponse(resp: BaseResp?) {
        AppLogger.d("WechatShareUtil", "share result %s %s", resp?.errCode, resp?.errStr)
    }

    fun shareWebpage(url: String?, title: String?, description: String?, thumb: Bitmap?, timeline: Boolean) {
        val page = WXWebpageObject()
        page.webpageUrl = url
        val message = WXMediaMessage(page)
        message.title = title
        message.description = description
        // A null thumb leaves thumbData unset. Otherwise the thumb is scaled with filtering to
        // 120×120 pixels and stored as JPEG bytes.
        thumb?.let { message.thumbData = jpeg(Bitmap.createScaledBitmap(it, 120, 120, true)) }
        send(message, "webpage", timeline)
    }

    /** path is a local image file; originalSize sends it without scaling its thumbnail down. */
    fun shareImage(path: String?, timeline: Boolean, originalSize: Boolean) {
        if (TextUtils.isEmpty(path)) throw ShareException("no image")
        // decodeFile returns null for a missing or undecodable file, which becomes a
        // ShareException here.
        val bitmap = BitmapFactory.decodeFile(path) ?: throw ShareException("no image at $path")
        val image = WXImageObject()
        image.imagePath = path
        val message = WXMediaMessage(image)
        // With originalSize false the thumbnail is 120×120 whatever the source size. With true,
        // the whole decoded bitmap is encoded as the thumbnail.
        message.thumbData = jpeg(if (originalSize) bitmap else Bitmap.createScaledBitmap(bitmap, 120, 120, true))
        send(message, "img", timeline)
    }

    private fun send(message: WXMediaMessage, type: String, timeline: Boolean) {
        val req = SendMessageToWX.Req()
        // The type prefix plus the current time in milliseconds, such as "img" followed by the
        // millisecond count, gives each request its own transaction string.
        req.transaction = type + System.currentTimeMillis()
        req.message = message
        req.scene = if (timeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    private fun jpeg(bitmap: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        // Quality is 85 out of 100. The whole bitmap is encoded in memory, so the byte count grows
        // with the image passed in.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
        return out.toByteArray()
    }
}
