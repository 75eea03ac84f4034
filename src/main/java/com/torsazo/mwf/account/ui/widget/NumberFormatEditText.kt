/*
 * Switches one EditText between phone-number and email entry by swapping its input type and
 * filters. Until setPhone is called, the field keeps whatever its XML or style set.
 */
package com.torsazo.mwf.account.ui.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The account field: setPhone(true) takes an 11-digit phone number, setPhone(false) an email address.
 */
class NumberFormatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    fun setPhone(phone: Boolean) {
        if (phone) {
            inputType = InputType.TYPE_CLASS_PHONE
            // Assigning filters replaces the whole array, so a maxLength set in XML is dropped.
            // Typed or pasted text past 11 characters is cut off.
            filters = arrayOf(InputFilter.LengthFilter(11))
        } else {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // An empty array removes every length limit, including the 11-character one from phone
            // mode.
            filters = arrayOf()
        }
    }
}
