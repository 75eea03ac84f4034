/*
 * Holds one watch face's download metadata, which DownloadUtil parses from JSON with Gson and
 * which travels through Android Parcels. The parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, so adding, removing or reordering a field needs the same change
 * in both places, or later fields are read as the wrong types.
 */
package com.torsazo.mwf.download

import android.os.Parcel
import android.os.Parcelable
import com.torsazo.mwf.common.json.JsonBean
import java.util.ArrayList

data class WatchFaceZipData(
    val categoryId: Int,
    val creatTime: String?,
    val description: String?,
    val developerName: String?,
    val faceName: String?,
    val faceNameCn: String?,
    val faceDir: String?,
    val id: Int,
    val imageUrl: String?,
    val md5: String?,
    val needPay: Int,
    val oversea: Int,
    val price: Float,
    val resourcesUrl: String?,
    val tagList: ArrayList<String>?,
    val type: String?,
    val userId: Int,
    val fileSize: Long,
    val purchased: Boolean,
    val minProtocolVersion: Int, // 支持的最小的手表协议版本号，如果手表协议版本号不满足，需要提示升级
) : JsonBean, Parcelable {

    /**
     * purchased is rebuilt from a single byte, where any nonzero value means true. tagList is read
     * with createStringArrayList to match writeStringList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(creatTime)
        parcel.writeString(description)
        parcel.writeString(developerName)
        parcel.writeString(faceName)
        parcel.writeString(faceNameCn)
        parcel.writeString(faceDir)
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(md5)
        parcel.writeInt(needPay)
        parcel.writeInt(oversea)
        parcel.writeFloat(price)
        parcel.writeString(resourcesUrl)
        parcel.writeStringList(tagList)
        parcel.writeString(type)
        parcel.writeInt(userId)
        parcel.writeLong(fileSize)
        // Written as 1 for true and 0 for false, which the parcel constructor decodes.
        parcel.writeByte(if (purchased) 1 else 0)
        parcel.writeInt(minProtocolVersion)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it compiles to the static CREATOR field that Android
     * looks up to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WatchFaceZipData> {
        override fun createFromParcel(parcel: Parcel): WatchFaceZipData {
            return WatchFaceZipData(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<WatchFaceZipData?> {
            return arrayOfNulls(size)
        }
    }
}
