/*
 * Shows a non-cancelable image popup: tapping the image, loaded from the url given to setImageUrl,
 * opens the store and closes, and the close view only closes.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.appcompat.app.AlertDialog
import util.AccountUtils
import app.binding.DialogImageBinding
import app.resources2.R
import com.bumptech.glide.Glide

class PromoDialog(context: Context) : AlertDialog(context, R.style.Dialog) {
    lateinit var viewBinding: DialogImageBinding


    private var imageUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(null)
            setGravity(Gravity.CENTER)
        }
        super.onCreate(savedInstanceState)
        viewBinding = DialogImageBinding.inflate(layoutInflater)
        setContentView(viewBinding.container)
        // Back presses and outside taps are ignored, so the image and the close view are the only
        // ways out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        viewBinding.apply {
            imageActivityView.setOnClickListener {
                AccountUtils.openStore(context)
                dismiss()
            }
            closeView.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        // The image loads on each show, after onCreate has built viewBinding, so setImageUrl must
        // be called before show to take effect.
        Glide.with(context).load(imageUrl).into(viewBinding.imageActivityView)
    }

    fun setImageUrl(url: String) {
        this.imageUrl = url
    }
}
