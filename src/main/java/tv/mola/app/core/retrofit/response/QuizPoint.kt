/*
 * A titled node that may hold nested QuizPoint children, parsed by Moshi and passed between
 * Android components as a Parcelable. A missing points key yields an empty list.
 */
package tv.mola.app.core.retrofit.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizPoint(
    val title: String?,
    val points: List<QuizPoint> = emptyList(),
) : Parcelable {

    /**
     * Writes the title, the child count, then each child in the same shape recursively, so a point
     * with two leaf children writes title, 2, title, 0, title, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(points.size)
        // Nested points are written inline, without a class name prefix.
        points.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuizPoint> {
        override fun createFromParcel(parcel: Parcel): QuizPoint {
            val title = parcel.readString()
            // The count read here tells how many recursive reads follow, so reads must mirror the
            // order used in writeToParcel exactly.
            val size = parcel.readInt()
            val points = ArrayList<QuizPoint>(size)
            repeat(size) {
                points.add(createFromParcel(parcel))
            }
            return QuizPoint(title, points)
        }

        override fun newArray(size: Int): Array<QuizPoint?> = arrayOfNulls(size)
    }

}
