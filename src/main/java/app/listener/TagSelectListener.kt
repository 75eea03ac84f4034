/*
 * Callbacks the host implements; selectNum is passed on exactly as the picker reports it.
 */
package app.listener

import app.account.model2.Category

/** Tags of a style category were picked (selectNum of them), or a row was tapped to end typing. */
interface TagSelectListener {
    fun onCategorySelected(category: Category, selectNum: Int)
    fun hideKeyboard()
}
