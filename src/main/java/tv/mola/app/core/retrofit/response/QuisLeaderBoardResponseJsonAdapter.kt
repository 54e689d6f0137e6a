/*
 * Maps QuisLeaderBoardResponse to and from a JSON object holding one required "data" object, which
 * is read and written by the LeaderBoardData adapter that Moshi supplies. fromJson skips unknown
 * names and throws if "data" is JSON null or missing; toJson writes the single field.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuisLeaderBoardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuisLeaderBoardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val leaderBoardDataAdapter: JsonAdapter<LeaderBoardData> =
        moshi.adapter(LeaderBoardData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): QuisLeaderBoardResponse {
        reader.beginObject()
        // Stays null until "data" is read; if the key appears twice the last value wins.
        var data_: LeaderBoardData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ = leaderBoardDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuisLeaderBoardResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuisLeaderBoardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        leaderBoardDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 45 = 21 for the prefix + 23 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("QuisLeaderBoardResponse").append(')') }
}
