/*
 * Converts TrailerData to and from a JSON object with the keys type, id and attributes. fromJson
 * walks the object once and routes each key by its index in options to the String or
 * TrailerAttributes adapter. It builds TrailerData only after the closing brace, when all three
 * fields must have been seen. toJson writes the three keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrailerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrailerData>() {
    /**
     * Index order here fixes the when branches below: 0 is type, 1 is id and 2 is attributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "id", "attributes")

    /**
     * One String adapter reads and writes both type and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val trailerAttributesAdapter: JsonAdapter<TrailerAttributes> =
            moshi.adapter(TrailerAttributes::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): TrailerData {
        var type: String? = null
        var id: String? = null
        var attributes: TrailerAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value. An explicit JSON null throws here at once,
            // without waiting for the missing-property check.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> attributes = trailerAttributesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrailerData(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrailerData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        trailerAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    /**
     * 33 is exactly the length of GeneratedJsonAdapter( (21) plus TrailerData (11) plus the
     * closing parenthesis (1).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TrailerData").append(')')
    }
}
