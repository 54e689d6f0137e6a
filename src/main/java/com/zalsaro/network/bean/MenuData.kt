/*
 * Menu identifier triple that travels between Android components as a Parcelable, written and read
 * in one fixed field order.
 */
package com.zalsaro.network.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MenuData(
    val deviceType:String?,
    val menuId:String?,
    val recommendId:String?
):Parcelable{

    /**
     * Naming the companion CREATOR exposes the static creator field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<MenuData> {
        override fun createFromParcel(parcel: Parcel): MenuData {
            // Reads deviceType, menuId, then recommendId; this must match writeToParcel or values
            // land in the wrong fields.
            return MenuData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MenuData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceType)
        out.writeString(menuId)
        out.writeString(recommendId)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
