/*
 * Reads and writes JoinQuizDataRequest as a JSON object whose single key showID carries an Int
 * handled by Moshi's Int adapter. Because showId has no default, fromJson needs no mask or
 * reflective constructor. It fails if the key is absent and otherwise calls the constructor
 * directly.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JoinQuizDataRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JoinQuizDataRequest>() {
    /**
     * Index 0 is showID; other names yield -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "showId")

    override fun fromJson(reader: JsonReader): JoinQuizDataRequest {
        var result: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A later duplicate showID replaces an earlier one.
                    result =
                        intAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("showId", "showID", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} leaves result null, so missingProperty throws.
        return JoinQuizDataRequest(
            showId = result ?: throw Util.missingProperty("showId", "showID", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: JoinQuizDataRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showID")
        intAdapter.toJson(writer, value_.showId)
        writer.endObject()
    }

    /**
     * The capacity of 41 is exact: 21 characters for the prefix, 19 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("JoinQuizDataRequest").append(')')
        }
}
