/*
 * Holds three nullable strings and a float for a bar item, and copies them into and out of a
 * Parcel.
 */
package com.torsazo.mwf.browser

import android.os.Parcel
import android.os.Parcelable

import com.torsazo.mwf.common.json.JsonBean

data class RightBarItem(
    val text: String?,
    val color: String?,
    val font: Float,
    val action: String?
) : JsonBean, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString()
    ) {
    }

    /**
     * Keep the order text, color, font, action to match the parcel constructor; swapping two
     * strings would not fail but would quietly mix their values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(color)
        parcel.writeFloat(font)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RightBarItem> {
        override fun createFromParcel(parcel: Parcel): RightBarItem {
            return RightBarItem(parcel)
        }

        override fun newArray(size: Int): Array<RightBarItem?> {
            return arrayOfNulls(size)
        }
    }
}
