/*
 * Holds a link share's title, description and URL as nullable strings and passes them through a
 * Parcel in that fixed order.
 */
package com.torsazo.mwf.browser

import android.os.Parcel
import android.os.Parcelable

import com.torsazo.mwf.common.json.JsonBean

data class ShareLinkData(
    val title: String? = "",
    val description: String? = "",
    val linkUrl: String? = ""
) : JsonBean, Parcelable {

    /**
     * Values are passed by position, so a null read from the parcel replaces the empty-string
     * default instead of falling back to it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(linkUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareLinkData> {
        override fun createFromParcel(parcel: Parcel): ShareLinkData {
            return ShareLinkData(parcel)
        }

        override fun newArray(size: Int): Array<ShareLinkData?> {
            return arrayOfNulls(size)
        }
    }
}
