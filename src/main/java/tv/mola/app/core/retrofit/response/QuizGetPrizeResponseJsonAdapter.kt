/*
 * Maps QuizGetPrizeResponse to and from a JSON object carrying one "prize" member, whose value is
 * read and written by Moshi's adapter for Points. Parsing loops over the members, keeps the last
 * "prize" seen and skips the rest. After the object closes, it insists that the member existed.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizGetPrizeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuizGetPrizeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prize")

    private val pointsAdapter: JsonAdapter<Points> = moshi.adapter(Points::class.java, emptySet(), "prize")

    override fun fromJson(reader: JsonReader): QuizGetPrizeResponse {
        var prize: Points? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    prize = pointsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("prize", "prize", reader)
                }
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value must be skipped to reach the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return QuizGetPrizeResponse(
            prize = prize ?: throw Util.missingProperty("prize", "prize", reader),
        )
    }

    /**
     * Accepts only non-null values; callers that need null output wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: QuizGetPrizeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prize")
        pointsAdapter.toJson(writer, value.prize)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuizGetPrizeResponse)"
    }
}
