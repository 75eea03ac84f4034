/*
 * Shows a full-screen dialog with two exits. OK dismisses it and opens the login through
 * AccountUtils; the other link dismisses it and navigates the activity's nav host to
 * guideMyListFrg.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.navigation.Navigation
import app.binding.DialogMaskBinding
import app.resources2.R
import app.resources2.ViewIds
import util.AccountUtils

/**
 * Covers the home tab while the user is logged out: OK opens the login, "reselect device" opens
 * the list of watches.
 */
class MaskDialog(private val activity: Activity) : Dialog(activity, R.style.Dialog) {
    /**
     * Set in onCreate; reading it before the dialog is first created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DialogMaskBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogMaskBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Makes the dialog window fill the screen in both directions instead of wrapping its
        // content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewBinding.btnOk.setOnClickListener {
            dismiss()
            AccountUtils.openLogin(activity)
        }
        viewBinding.tvReselectDevice.setOnClickListener {
            dismiss()
            Navigation.findNavController(activity, ViewIds.nav_host_fragment_container).navigate(ViewIds.guideMyListFrg)
        }
    }
}
