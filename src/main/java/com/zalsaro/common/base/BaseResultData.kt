/*
 * Holds a result code and description, exposes the code through Result.getCode, and can travel
 * between components as a Parcelable.
 */
package com.zalsaro.common.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class BaseResultData(var resultCode: Int = -1, val description: String? = "") : Result, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the int and then the string, so this write order must match it
     * exactly, or the two fields get mixed up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resultCode)
        parcel.writeString(description)
    }

    override fun getCode(): Int {
        return resultCode
    }

    companion object CREATOR : Parcelable.Creator<BaseResultData> {
        override fun createFromParcel(parcel: Parcel): BaseResultData {
            return BaseResultData(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BaseResultData?> {
            return arrayOfNulls(size)
        }
    }
}
