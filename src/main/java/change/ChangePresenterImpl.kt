/*
 * Opens the nickname and sex dialogs, and both confirm into one shared save path. changeName shows
 * a text field filled with the given name and saves its trimmed text with the stored gender.
 * changeGender shows three choices and saves the chosen index with the stored editable nickname.
 * save shows the loading indicator and calls updateProfile, then reports the outcome to callback.
 */
package change

import account2.StringResources
import android.content.Context
import android.widget.EditText
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.ToastUtils
import loading.LoadingManager
import settings.AccountSettings

/**
 * The nickname and sex dialogs of the profile screen. A confirmed change is saved through the
 * view model; callback then gets 0 (nickname) or 1 (sex) with the error text, null on success.
 */
class ChangePresenterImpl(
    private val context: Context,
    private val viewModel: ProfileViewModel,
    private val callback: (Int, Any?) -> Unit
) : ServiceInjector {

    /**
     * A null name leaves the field empty. Whatever text the user confirms is trimmed and saved.
     */
    override fun changeName(name: String?) {
        val edit = EditText(context)
        edit.setText(name)
        MaterialAlertDialogBuilder(context)
            .setTitle(StringResources.edit_profile)
            .setView(edit)
            .setNegativeButton(StringResources.common_cancel, null)
            .setPositiveButton(StringResources.common_confirm) { _, _ ->
                save(0, edit.text.toString().trim(), AccountSettings.getGenderValue())
            }
            .show()
    }

    /**
     * sex preselects an item by index: 0 male, 1 female, 2 secret. The which passed to save is
     * that same index scale.
     */
    override fun changeGender(sex: Int) {
        val labels = arrayOf(context.getString(StringResources.male), context.getString(StringResources.female),
            context.getString(StringResources.secret))
        MaterialAlertDialogBuilder(context)
            .setSingleChoiceItems(labels, sex) { dialog, which ->
                dialog.dismiss()
                // The list is dismissed before the request starts. The stored nickname is sent
                // back, so only the sex changes.
                save(1, AccountSettings.getEditableNickname(), which)
            }
            .show()
    }

    private fun save(type: Int, nickName: String, sex: Int) {
        // The indicator is shown before the request. updateProfile's completion is the only point
        // where this class hears back, whether the request succeeds or fails.
        LoadingManager.show(context, context.getString(StringResources.common_loading))
        viewModel.updateProfile(nickName, sex) { error ->
            if (error != null) ToastUtils.show(error)
            // callback runs on both outcomes. type tells the caller which field was saved, and
            // error is null on success, so no toast is shown then.
            callback(type, error)
        }
    }
}
