/*
 * Shows a modal dialog with a points count, a confirm button and a close button. Confirm opens the
 * agreement URL in the in-app browser activity. It also finishes the owner activity when there is
 * one, and then closes the dialog. The close button only dismisses it. The window is set up before
 * super.onCreate, because requestFeature must come before content is set.
 */
package payment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import resources2.LayoutIds
import app.resources2.StyleIds
import app.resources2.ViewIds
import com.torsazo.mwf.browser.BrowserActivity
import agreement.AgreementConfig

/**
 * 加积分对话框
 *
 * */
class BonusPointsDialog(context: Context, private val points: Int) : AlertDialog(
    context,
    StyleIds.Dialog
) {

    /**
     * The order is: launch the browser first, then finish the owning screen, then close the
     * dialog.
     */
    private fun onConfirmClicked(view: View) {
        BrowserActivity.LAUNCHER.start(context, AgreementConfig.url)

        // ownerActivity can be null; in that case only the dialog closes.
        if (ownerActivity != null) {
            ownerActivity!!.finish()
        }

        dismiss()
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        if (window != null) {
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            // Clearing the window background leaves only the layout's own background visible.
            window!!.setBackgroundDrawable(null)
            window!!.setGravity(Gravity.CENTER)
        }
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_pay_bonus_points)
        // Taps outside the dialog no longer close it; the buttons (and back) still do.
        setCanceledOnTouchOutside(false)
        // The safe calls skip a view the layout lacks, instead of crashing.
        findViewById<TextView>(ViewIds.dialog_text_points)?.text = (points).toString();
        //<editor-fold desc="点击事件">
        findViewById<TextView>(ViewIds.dialog_button_confirm)?.setOnClickListener { view ->
            onConfirmClicked(
                view
            )
        }
        // The close control is an ImageButton, while the confirm control is looked up as a
        // TextView.
        findViewById<ImageButton>(ViewIds.dialog_button_dismiss)?.setOnClickListener { view ->
            onDismissClicked(
                view
            )
        }
        //</editor-fold>
    }
}
