/*
 * Groups an int type with optional link and image share payloads and flattens them into a Parcel,
 * writing the int first and then each nested Parcelable.
 */
package com.torsazo.mwf.browser

import android.os.Parcel
import android.os.Parcelable

import com.torsazo.mwf.common.json.JsonBean

data class ShareData(
    val type: Int,
    val shareLinkData: ShareLinkData?,
    val shareImageData: ShareImageData?
) : JsonBean, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable<ShareLinkData>(ShareLinkData::class.java.classLoader),
        parcel.readParcelable<ShareImageData>(ShareImageData::class.java.classLoader)
    ) {
    }

    /**
     * Either payload may be null here and reads back as null; the parcel constructor must read in
     * this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeParcelable(shareLinkData, flags)
        parcel.writeParcelable(shareImageData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareData> {
        override fun createFromParcel(parcel: Parcel): ShareData {
            return ShareData(parcel)
        }

        override fun newArray(size: Int): Array<ShareData?> {
            return arrayOfNulls(size)
        }
    }
}
