/*
 * Pairs an optional list of Category entries with the isHasEgg flag.
 */
package app.account.model2

import java.util.ArrayList

data class WatchFaceStyleData(
    val categoryList: ArrayList<Category>?,
    val isHasEgg: Boolean
)
