/*
 * Builds the poster in code as a vertical, centred column. setShareData fills the texts directly
 * and starts Glide loads for the three images. The loads finish later, so a capture taken right
 * after setShareData may not show the pictures yet.
 */
package app.share

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.torsazo.mwf.browser.ShareImageData

/**
 * The share poster drawn off screen: the user's avatar and nickname, the watch face image with its
 * name and description, and the QR code.
 */
class ShareImageView(context: Context) : LinearLayout(context) {
    private val avatar = ImageView(context)
    private val nickName = TextView(context)
    private val face = ImageView(context)
    private val faceName = TextView(context)
    private val description = TextView(context)
    private val qrCode = ImageView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // 64dp in pixels, for example 192 px at density 3, used for both the avatar and the QR
        // code.
        val size = (64 * resources.displayMetrics.density).toInt()
        addView(avatar, LayoutParams(size, size))
        addView(nickName)
        // Zero height with weight 1 lets the face image take whatever height the other rows leave.
        addView(face, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(faceName)
        addView(description)
        addView(qrCode, LayoutParams(size, size))
    }

    fun setShareData(data: ShareImageData) {
        nickName.text = data.nickName
        // faceNameCn is used unless it is null or empty, in which case faceName is shown.
        faceName.text = if (data.faceNameCn.isNullOrEmpty()) data.faceName else data.faceNameCn
        description.text = data.description
        Glide.with(context).load(data.headImgUrl).into(avatar)
        Glide.with(context).load(data.faceImgUrl).into(face)
        Glide.with(context).load(data.qrCodeImgUrl).into(qrCode)
    }
}
