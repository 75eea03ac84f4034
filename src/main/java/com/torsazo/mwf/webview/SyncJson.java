/*
 * Carries a watch face id and a current path between components as a Parcelable, and prints both
 * fields in toString.
 */
package com.torsazo.mwf.webview;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsazo.mwf.common.json.JsonBean;

public class SyncJson implements JsonBean, Parcelable {
	/**
	 * Rebuilds instances through the Parcel constructor; newArray gives an array of nulls of the
	 * requested size.
	 */
	public static final Parcelable.Creator<SyncJson> CREATOR = new Parcelable.Creator<SyncJson>() {
		@Override // android.os.Parcelable.Creator
		public SyncJson createFromParcel(Parcel parcel) {
			return new SyncJson(parcel);
		}

		@Override // android.os.Parcelable.Creator
		public SyncJson[] newArray(int size) {
			return new SyncJson[size];
		}
	};
	public String currentPath;
	public String watchFaceId;

	/**
	 * Reads in the same order writeToParcel writes, watchFaceId first; changing one order without
	 * the other swaps the two values.
	 */
	public SyncJson(Parcel parcel) {
		this.watchFaceId = parcel.readString();
		this.currentPath = parcel.readString();
	}

	public String toString() {
		return "SyncJson{watchFaceId='" + this.watchFaceId + "', currentPath='" + this.currentPath + "'}";
	}

	@Override // android.os.Parcelable
	public int describeContents() {
		// Only strings are written, so no special content flags are reported.
		return 0;
	}

	@Override // android.os.Parcelable
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(this.watchFaceId);
		parcel.writeString(this.currentPath);
	}
}
