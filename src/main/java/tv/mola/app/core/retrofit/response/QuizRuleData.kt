/*
 * Wraps one QuizPointHeader and parcels it by handing the whole parcel to QuizPointHeader's own
 * writer and CREATOR.
 */
package tv.mola.app.core.retrofit.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizRuleData(
    val points: QuizPointHeader
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<QuizRuleData> {
        override fun createFromParcel(parcel: Parcel): QuizRuleData {
            return QuizRuleData(
                QuizPointHeader.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<QuizRuleData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes nothing of its own, so createFromParcel must read exactly what QuizPointHeader
        // writes, in the same order.
        points.writeToParcel(dest, flags)
    }

}
