package dialog

import android.app.Dialog
import android.content.Context
import app.resources2.R

/** The home screen's pairing dialog (injected into HomeFragment; the screen does not show it yet). */
class PairingDialog(context: Context) : Dialog(context, R.style.Dialog)
