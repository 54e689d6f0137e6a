/*
 * Converts Points to and from a JSON object whose one required key, "points", is handed to the
 * Instructions adapter Moshi supplies. Unknown keys are skipped on read.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PointsJsonAdapter(moshi: Moshi) : JsonAdapter<Points>() {
    /**
     * The JSON key "points" maps to a value of type Instructions, not a number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("points")

    private val instructionsAdapter: JsonAdapter<Instructions> =
        moshi.adapter(Instructions::class.java, emptySet(), "points")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Points").append(')')
    }

    override fun fromJson(reader: JsonReader): Points {
        var points: Instructions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here. A nested object that does not fit Instructions fails
                // inside its own adapter.
                0 -> points = instructionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON object with no "points" key fails here, after endObject, with a missing-property
        // error.
        return Points(
            points = points ?: throw Util.missingProperty("points", "points", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Points?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        instructionsAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}
