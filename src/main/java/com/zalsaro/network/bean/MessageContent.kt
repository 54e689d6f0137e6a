package com.zalsaro.network.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Message content model class
 * Implements Parcelable interface
 */
@Keep
data class MessageContent(
    val contentId: String?,
    val listSort: Int?,
    val messageId: Int?,
    val categoryId: String,
    val type: String?,
    var msgList: List<MenuData>? = null
) : Parcelable {

    // Additional constructor for creating objects from Parcel
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The count comes before the items. This loop must read exactly as many MenuData as
            // writeToParcel wrote, or every later read shifts.
            val count = parcel.readInt()
            val list = ArrayList<MenuData>(count)
            for (i in 0 until count) {
                // Each item is read through MenuData's own CREATOR, so its layout must match what
                // menuData.writeToParcel writes.
                val menuData = MenuData.CREATOR.createFromParcel(parcel)
                list.add(menuData)
            }
            list
        } else null
    )

    // Implement describeContents() method
    override fun describeContents(): Int = 0

    // Implement writeToParcel() method to write object data to Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // First write contentId
        dest.writeString(contentId)

        // Handle listSort field (Int type, optional value)
        if (listSort == null) {
            // A 0 flag marks null. The reader takes the value only after a non-zero flag, so the
            // flag must always come before the value.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listSort)
        }

        // Handle messageId field
        if (messageId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(messageId)
        }

        // Write categoryId, since it's a non-nullable String, can write directly
        dest.writeString(categoryId)

        // Write type
        dest.writeString(type)

        // Handle msgList field (List type, potentially null)
        if (msgList == null) {
            // The order is flag, then size, then items, matching the constructor's reads. A new
            // field must go at the same position on both sides.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(msgList?.size ?: 0)
            for (menuData in msgList!!) {
                menuData.writeToParcel(dest, flags)
            }
        }
    }

    // Provide CREATOR static field for creating objects from Parcel
    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<MessageContent> {
        override fun createFromParcel(source: Parcel): MessageContent {
            return MessageContent(source)
        }

        override fun newArray(size: Int): Array<MessageContent?> {
            return arrayOfNulls(size)
        }
    }
}
