/*
 * Makes Points Parcelable by delegating entirely to its single Instructions field. writeToParcel
 * writes only that field, and CREATOR reads it back with the creator for Instructions. Both sides
 * therefore depend on the Parcel format of Instructions.
 */
package tv.mola.app.core.retrofit.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Points(
    val points: Instructions
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = points.writeToParcel(dest, flags)
    companion object CREATOR : Parcelable.Creator<Points> {
        override fun createFromParcel(source: Parcel) = Points(parcelableCreator<Instructions>().createFromParcel(source))
        override fun newArray(size: Int): Array<Points?> = arrayOfNulls(size)
    }
}
