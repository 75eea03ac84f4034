package dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The app's alert dialog builder, themed by the style it is given. */
class DialogBuilder(context: Context, style: Int) : MaterialAlertDialogBuilder(context, style)
