/*
 * Works like the QuizGetUserResponse adapter but wraps LeaderBoardUserData. fromJson picks out the
 * data key, hands its value to the LeaderBoardUserData adapter from Moshi and skips every other
 * key, and toJson writes the single data key back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizLeaderBoardUserResponseResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuizLeaderBoardUserResponseResponse>() {

    /**
     * This is a one-entry list, so selectName can only return 0 for data or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val leaderBoardUserDataAdapter: JsonAdapter<LeaderBoardUserData> =
        moshi.adapter(LeaderBoardUserData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): QuizLeaderBoardUserResponseResponse {
        var data: LeaderBoardUserData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate data key replaces the earlier value, and a null value throws a
                // JsonDataException that names data_.
                0 -> data = leaderBoardUserDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no data key arrived, the error is raised here rather than while reading.
        return QuizLeaderBoardUserResponseResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizLeaderBoardUserResponseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        leaderBoardUserDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 57 is the exact result length: 21 prefix characters, the 35-character type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
            .append("QuizLeaderBoardUserResponseResponse")
            .append(')')
    }
}
