/*
 * Parcelable, JSON-mapped instruction holding a title plus nested sub-instructions in points,
 * which is empty by default.
 */
package tv.mola.app.core.retrofit.response

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Instructions(
    val title: String,
    val points: List<Instructions> = emptyList()
) : Parcelable
