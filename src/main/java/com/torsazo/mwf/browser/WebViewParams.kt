/*
 * Pairs a URL string with an optional RightAction so both can go into a Parcel as one object; the
 * RightAction, and the objects it nests, are written inside this parcel.
 */
package com.torsazo.mwf.browser

import android.os.Parcel
import android.os.Parcelable

import com.torsazo.mwf.common.json.JsonBean

data class WebViewParams(
    val url: String?, val params: RightAction?
) : JsonBean, Parcelable {

    /**
     * The URL is read before the RightAction because writeToParcel writes it first.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable<RightAction>(RightAction::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeParcelable(params, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebViewParams> {
        override fun createFromParcel(parcel: Parcel): WebViewParams {
            return WebViewParams(parcel)
        }

        override fun newArray(size: Int): Array<WebViewParams?> {
            return arrayOfNulls(size)
        }
    }
}
