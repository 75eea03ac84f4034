/*
 * Shows a modal confirmation before account deletion, and neither the back key nor an outside tap
 * can close it. onCreate inflates the binding and then wires both buttons to the one onClick.
 * Cancel only closes the dialog, while delete closes it and then calls the listener.
 */
package privacy

import account2.DialogStyles
import account2.ResourceIds
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.databinding.DeleteAccountDialogBinding
import tracking.ClickTracker

class DeleteDialog(context: Context, private val listener: DeleteListener?) : Dialog(context, DialogStyles.Dialog),
    View.OnClickListener {

    private lateinit var viewBinding: DeleteAccountDialogBinding

    interface DeleteListener {
        fun onDelete()
    }

    private fun bindClickListeners() {
        viewBinding.tvCancel.setOnClickListener(this)
        viewBinding.tvDelete.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Every click is passed to the tracker before the id is checked, so taps on either button
        // are recorded.
        ClickTracker.trackViewOnClick(v)
        when (v.id) {
            ResourceIds.tv_cancel -> {
                dismiss()
            }
            ResourceIds.tv_delete -> {
                // The dialog is dismissed before onDelete runs, and with a null listener delete
                // acts like cancel.
                dismiss()
                listener?.onDelete()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DeleteAccountDialogBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Both settings are false, so a button tap is the only way to close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        bindClickListeners()
    }


}
