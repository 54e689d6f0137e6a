/*
 * Converts Attributes to and from JSON for Moshi, where matchEnd is the only known key and must be
 * present and non-null. fromJson collects it into a nullable local so that its absence can be
 * detected after the object is read, then builds the data class. toJson writes the one property
 * back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<Attributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("matchEnd")

    /**
     * Long::class.java resolves to primitive long, whose adapter never returns null, so a JSON
     * null for matchEnd ends in an exception.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "matchEnd")

    override fun fromJson(reader: JsonReader): Attributes {
        var matchEnd: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    matchEnd = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchEnd",
                        "matchEnd", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves matchEnd null and is reported as a missing property. For example,
        // {"other": 1} fails here after the unknown key has been skipped.
        return Attributes(
            matchEnd = matchEnd ?: throw Util.missingProperty("matchEnd", "matchEnd", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Attributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("matchEnd")
        longAdapter.toJson(writer, value_.matchEnd)
        writer.endObject()
    }

    /**
     * 32 is 21 prefix characters, plus 10 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Attributes").append(')')
    }
}
