/*
 * Carries a feature name and an enabled flag that can pass through an Android Parcel, with
 * writeToParcel and CREATOR agreeing on field order.
 */
package tv.mola.app.core.model

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionFeaturesList(
    val name:String = "",
    val enabled: Boolean = false
):Parcelable{
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionFeaturesList>{
            // Reads the name and then the flag, matching the write order; a nonzero int means
            // enabled, and a null string throws on the not-null assertion.
            override fun createFromParcel(parcel: Parcel) = SubscriptionFeaturesList(parcel.readString()!!, parcel.readInt() != 0)
            override fun newArray(size: Int): Array<SubscriptionFeaturesList?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run{
        writeString(name)
        writeInt(if(enabled)1 else 0)
    }
}
