/*
 * Shows a bottom-anchored, full-width share sheet that sends content from the launching intent to
 * WeChat (friend chat or timeline) or QQ. onCreate sets up the window, creates the two share
 * helpers, wires the four buttons and reads the extras into fields. onClick then routes each
 * button to shareToWechat or shareToQq. Each of these picks a webpage share when a URL is present,
 * and otherwise an image share from the image URL or a temp file. Every share path, and cancel,
 * closes the activity, while WeChat callbacks arriving through onNewIntent and onResp are handed
 * to the WeChat helper.
 */
package com.torsazo.mwf.account.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.torsazo.mwf.account.china.databinding.ActivityShareBinding
import com.torsazo.mwf.base.utils.viewBinding
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import display.ScreenUtils
import app.resources.ResourceIds
import app.resources.StringResources
import storage.TempFileUtil
import tracking.ClickTracker
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class ShareActivity : AppCompatActivity(), IWXAPIEventHandler, View.OnClickListener {

    private val viewBinding by viewBinding(ActivityShareBinding::inflate)
    
    private var text: String? = null
    private var imageUrl: String? = null
    private var title: String? = null
    private var description: String? = null
    private var url: String? = null
    /**
     * Drawable resource for the webpage thumbnail; readIntentExtras stores -1 when the extra is
     * absent, and saveResourceImage treats -1 as no image.
     */
    private var imageResId = 0
    /**
     * Passed only to WeChat image shares; the QQ calls do not take it.
     */
    private var originalSize = false
    private lateinit var tencentShareUtil: TencentShareUtil
    private lateinit var wechatShareUtil: WechatShareUtil
    /**
     * Extras are read once from the launch intent; an intent later delivered to onNewIntent does
     * not refresh these fields.
     */
    private fun readIntentExtras() {
        intent?.let { intent ->
            text = intent.getStringExtra("extra_text")
            // image
            imageUrl = intent.getStringExtra("extra_image_url")
            // webpage
            url = intent.getStringExtra("extra_url")
            title = intent.getStringExtra("extra_title")
            description = intent.getStringExtra("extra_description")
            imageResId = intent.getIntExtra("extra_image_res", -1)
            originalSize = intent.getBooleanExtra("extra_original_size", false)
        }
    }

    private fun bindClickListeners() {
        val binding = viewBinding
        binding.ivWechatFriend.setOnClickListener(this)
        binding.ivWechatTimeline.setOnClickListener(this)
        binding.ivTencentQq.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    private fun shareToQq() {
        try {
            // A URL selects a webpage share; otherwise an image is shared, preferring the image
            // URL and falling back to the temp file path.
            if (TextUtils.isEmpty(url)) {
                // image one
                if (!TextUtils.isEmpty(imageUrl)) {
                    tencentShareUtil.shareImage(imageUrl)
                } else {
                   val tempFile = TempFileUtil.getTempFile(this)
                    tempFile?.let {
                        tencentShareUtil.shareImage(it.absolutePath)
                    }
                }
            } else {
                // The thumbnail is the drawable resource written to a temp file; with no resource
                // (-1) or a failed write the result is null and nothing is shared.
                val file = saveResourceImage()
                file?.let {
                    tencentShareUtil.shareWebpage(title, url, description, it.absolutePath)
                }
            }
        } catch (e: ChinaShareUtil.ShareException) {
            // A ShareException from either helper call is reported with the empty-image tip.
            Toast.makeText(
                applicationContext,
                StringResources.share_tip_empty_image,
                Toast.LENGTH_SHORT
            ).show()
        }
        // Reached on every path, including a failed or skipped share, so the sheet closes after
        // any QQ choice.
        finish()
    }

    /**
     * timeline is false for a friend chat and true for the timeline, as chosen in onClick.
     */
    private fun shareToWechat(timeline: Boolean) {
        try {
            // Nothing is attempted unless WeChat is installed; otherwise a not-installed toast is
            // shown.
            if (wechatShareUtil.isWechatInstalled) {
                if (!TextUtils.isEmpty(url)) {
                    // Unlike the QQ path, the resource is decoded to an in-memory bitmap rather
                    // than saved to a file.
                    val bitmap = BitmapFactory.decodeResource(resources, imageResId)
                    wechatShareUtil.shareWebpage(url, title, description, bitmap, timeline)
                } else if (!TextUtils.isEmpty(imageUrl)) {
                    wechatShareUtil.shareImage(imageUrl, timeline, originalSize)
                } else {
                    val tempFile = TempFileUtil.getTempFile(this)
                    // The temp file is shared only if it exists; if not, the empty-image tip is
                    // shown instead.
                    if (tempFile.exists()) {
                        wechatShareUtil.shareImage(tempFile.absolutePath, timeline, originalSize)
                    } else {
                        Toast.makeText(
                            applicationContext,
                            StringResources.share_tip_empty_image,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                Toast.makeText(
                    applicationContext,
                    StringResources.error_wx_not_install,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: ChinaShareUtil.ShareException) {
            Toast.makeText(applicationContext, StringResources.share_tip_empty_image, Toast.LENGTH_SHORT).show()
        }
        // As in shareToQq, the activity closes whether the share ran, was skipped or threw.
        finish()
    }

    override fun onClick(v: View) {
        ClickTracker.track(v)
        when (v.id) {
            ResourceIds.iv_wechat_friend -> shareToWechat(false)
            ResourceIds.iv_wechat_timeline -> shareToWechat(true)
            ResourceIds.iv_tencent_qq -> shareToQq()
            ResourceIds.btn_cancel -> finish()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature must be requested before setContentView adds content, so this block has
        // to come first.
        window?.also {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(null)
            it.setGravity(Gravity.BOTTOM)
        }
        setContentView(viewBinding.root)
        // Width is set to the full screen after the content is in place; with bottom gravity the
        // sheet spans the bottom edge.
        window?.also {
            val wl = it.attributes
            wl.width = ScreenUtils.getScreenWidth(this)
            it.attributes = wl
        }
        tencentShareUtil = TencentShareUtil(this)
        wechatShareUtil = WechatShareUtil(this)
        // Initialised with this activity and the saved state before any button can trigger a
        // share.
        wechatShareUtil.init(this, savedInstanceState)
        bindClickListeners()
        readIntentExtras()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent for this running activity goes to the WeChat helper; the share extras are
        // not re-read.
        wechatShareUtil.handleIntent(intent)
    }

    /**
     * Incoming WeChat requests are ignored.
     */
    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // Share results from WeChat are left to the helper to handle.
        wechatShareUtil.handleResponse(resp)
    }

    /**
     * Writes the drawable at imageResId to the temp file as JPEG at quality 100, and returns it
     * only when the file exists and is non-empty; no resource, an unopenable file or an empty
     * result all give null.
     */
    private fun saveResourceImage(): File? {
        if (imageResId == -1) {
            return null
        }
        val tempFile = TempFileUtil.getTempFile(this)
        try {
            val bitmap = BitmapFactory.decodeResource(resources, imageResId)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, FileOutputStream(tempFile))
            if (tempFile.exists() && tempFile.length() > 0) {
                return tempFile
            }
        } catch (e: FileNotFoundException) {
        }
        return null
    }
}
