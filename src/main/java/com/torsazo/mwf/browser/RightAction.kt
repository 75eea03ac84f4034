/*
 * Holds an int flag with an optional RightBarItem and ShareData and passes them as one Parcelable;
 * the parcel constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.torsazo.mwf.browser

import android.os.Parcel
import android.os.Parcelable

import com.torsazo.mwf.common.json.JsonBean

data class RightAction(
    val showRightBarItem: Int,
    val rightBarItem: RightBarItem?,
    val shareData: ShareData?
) : JsonBean, Parcelable {

    /**
     * Nested objects are read with their own class loader so that their CREATOR can be found; a
     * null written in writeToParcel comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(RightBarItem::class.java.classLoader),
        parcel.readParcelable(ShareData::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(showRightBarItem)
        parcel.writeParcelable(rightBarItem, flags)
        parcel.writeParcelable(shareData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RightAction> {
        override fun createFromParcel(parcel: Parcel): RightAction {
            return RightAction(parcel)
        }

        override fun newArray(size: Int): Array<RightAction?> {
            return arrayOfNulls(size)
        }
    }
}
