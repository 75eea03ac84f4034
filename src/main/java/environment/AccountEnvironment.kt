/*
 * Maps an entry type string to a string resource and resolves it through the context. getAppName
 * returns the resource ID, not the text.
 */
package environment

import account2.StringResources
import android.content.Context

/**
 * The page title of the account screens for each entry type, and the app name they put in their texts.
 */
object AccountEnvironment {
    @JvmStatic
    fun getTitle(context: Context, entryType: String?): String {
        // Two bind types share one title. null or any unlisted value falls back to the app name.
        val title = when (entryType) {
            "type_sign_up" -> StringResources.sign_up_title
            "type_forget_pwd" -> StringResources.forget_pwd_title
            "type_reset_pwd" -> StringResources.reset_pwd_title
            "type_set_pwd" -> StringResources.set_pwd
            "type_bind_account", "type_bind_third_party" -> StringResources.bind_account_title
            "type_rebind_account" -> StringResources.change_account
            else -> StringResources.app_name
        }
        return context.getString(title)
    }

    @JvmStatic
    fun getAppName(): Int = StringResources.app_name
}
