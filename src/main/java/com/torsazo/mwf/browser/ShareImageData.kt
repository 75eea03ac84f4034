/*
 * Holds seven nullable strings for an image share and moves them through a Parcel as plain
 * strings, read back in the order they are written.
 */
package com.torsazo.mwf.browser

import android.os.Parcel
import android.os.Parcelable

import com.torsazo.mwf.common.json.JsonBean

/**
 * The empty-string defaults apply only when a Kotlin caller leaves out an argument; every field
 * stays nullable.
 */
data class ShareImageData(
    val headImgUrl: String? = "",
    val nickName: String? = "",
    val faceImgUrl: String? = "",
    val faceName: String? = "",
    val faceNameCn: String? = "",
    val description: String? = "",
    val qrCodeImgUrl: String? = "",
) : JsonBean, Parcelable {

    /**
     * readString returns whatever was written, including null, so a field written as null stays
     * null here rather than taking its empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headImgUrl)
        parcel.writeString(nickName)
        parcel.writeString(faceImgUrl)
        parcel.writeString(faceName)
        parcel.writeString(faceNameCn)
        parcel.writeString(description)
        parcel.writeString(qrCodeImgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareImageData> {
        override fun createFromParcel(parcel: Parcel): ShareImageData {
            return ShareImageData(parcel)
        }

        override fun newArray(size: Int): Array<ShareImageData?> {
            return arrayOfNulls(size)
        }
    }
}
