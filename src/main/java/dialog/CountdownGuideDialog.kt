/*
 * Shows a guide dialog whose two buttons stay locked during a three-second countdown. After that,
 * confirm opens the stored url in the in-app browser and closes, and the other button only closes.
 * show starts the timer once the layout exists, and dismiss cancels it so no tick writes to the
 * views after closing.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.Window
import androidx.appcompat.app.AlertDialog
import app.binding.DialogExchangeSuccessBinding
import app.math.MathUtils
import app.resources2.R
import com.bumptech.glide.Glide
import com.torsazo.mwf.browser.BrowserActivity

class CountdownGuideDialog(context: Context) : AlertDialog(context, R.style.Dialog) {
    lateinit var viewBinding: DialogExchangeSuccessBinding

    private var url: String = ""

    /**
     * Counts 3000 ms in 1000 ms steps; each tick turns the remaining time into seconds, e.g. 2000
     * ms is passed as 2.0 to MathUtils.roundSeconds.
     */
    private val timer = object : CountDownTimer(3000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            val formatTime = MathUtils.roundSeconds(millisUntilFinished.toDouble() / 1000)
            viewBinding.tvConfirm.text = context.getString(R.string.remaining_seconds, formatTime)
        }

        override fun onFinish() {
            viewBinding.tvConfirm.isEnabled = true
            viewBinding.tvWalkAround.isEnabled = true
            viewBinding.tvConfirm.text = context.getString(R.string.sync_to_watch)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(null)
            setGravity(Gravity.CENTER)
        }
        super.onCreate(savedInstanceState)
        viewBinding = DialogExchangeSuccessBinding.inflate(layoutInflater)
        setContentView(viewBinding.contentLayout)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        viewBinding.tvConfirm.setOnClickListener {
            url?.let {
                BrowserActivity.LAUNCHER.start(context, it)
            }
            dismiss()
        }
        viewBinding.tvWalkAround.setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
        Glide.with(context).load(R.drawable.ic_guide_wish).into(viewBinding.ivGuideWish)

        // Locks both buttons and writes the starting 3 before the timer starts, so the label shows
        // a count from the moment the dialog appears.
        viewBinding.tvConfirm.isEnabled = false
        viewBinding.tvWalkAround.isEnabled = false
        viewBinding.tvConfirm.text = context.getString(R.string.remaining_seconds, 3L)
        timer.start()
    }

    override fun dismiss() {
        super.dismiss()
        timer.cancel()
    }

    /**
     * Must be called before the user taps confirm, since the click handler reads url at that
     * point.
     */
    fun setUrl(url: String) {
        this.url = url
    }
}
