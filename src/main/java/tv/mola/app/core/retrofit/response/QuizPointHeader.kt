/*
 * Top-level quiz point group: a title over a list of QuizPoint trees, parsed by Moshi and carried
 * across Android components as a Parcelable.
 */
package tv.mola.app.core.retrofit.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizPointHeader(
    val title: String?,
    val points: List<QuizPoint> = emptyList(),
) : Parcelable {

    /**
     * Uses the same layout as QuizPoint, so the parcel data for a header matches that of a
     * QuizPoint with the same title and children.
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

    companion object CREATOR : Parcelable.Creator<QuizPointHeader> {
        override fun createFromParcel(parcel: Parcel): QuizPointHeader {
            val title = parcel.readString()
            val size = parcel.readInt()
            val points = ArrayList<QuizPoint>(size)
            repeat(size) {
                // Each child is rebuilt by the QuizPoint creator, which itself recurses into that
                // child's own children.
                points.add(QuizPoint.CREATOR.createFromParcel(parcel))
            }
            return QuizPointHeader(title, points)
        }

        override fun newArray(size: Int): Array<QuizPointHeader?> = arrayOfNulls(size)
    }

}
