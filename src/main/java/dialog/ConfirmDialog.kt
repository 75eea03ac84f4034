/*
 * Shows a confirmation dialog that back presses and outside touches cannot close. onCreate
 * inflates the layout and wires both buttons to onClick, which records the tap, dismisses the
 * dialog and reports the choice to the optional Callback.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.torsazo.mwf.magicfaces.cn.R
import databinding.ConfirmDialogBinding
import tracking.ClickTracker

class ConfirmDialog(context: Context, private val listener: Callback?) :
    Dialog(context, R.style.Dialog), View.OnClickListener {
    private lateinit var viewBinding: ConfirmDialogBinding

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Must run after viewBinding is assigned in onCreate, because the lateinit binding throws if
     * read earlier.
     */
    private fun bindViews() {
        viewBinding.cancel.setOnClickListener(this)
        viewBinding.confirm.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        ClickTracker.track(v)
        when (v.id) {
            R.id.confirm -> {
                // The dialog is dismissed before the listener is told, so with a null listener
                // either button only closes it.
                dismiss()
                listener?.onConfirm()
            }
            R.id.cancel -> {
                dismiss()
                listener?.onCancel()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ConfirmDialogBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        bindViews()
    }
}
