/*
 * Lets an EPG day be passed through a Parcel: writeToParcel writes date, week and then offset, and
 * CREATOR reads them back in that same order.
 */
package com.zalsaro.network.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * A day in the EPG schedule: its date, weekday and offset
 */
@Keep
data class EpgTimeData(val date: String,val week:String,val offset:Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(week)
        out.writeInt(offset)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpgTimeData> = EpgTimeDataCreator()
    }


    class EpgTimeDataCreator : Parcelable.Creator<EpgTimeData> {
        /**
         * Both strings are read with !!, so a parcel without them throws instead of building the
         * object.
         */
        override fun createFromParcel(parcel: Parcel): EpgTimeData {
            return EpgTimeData(parcel.readString()!!,parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<EpgTimeData?> {
            return arrayOfNulls(size)
        }
    }
}
