/*
 * Converts between a JSON object and VideoAttribute, reading two required strings and one required
 * Attributes object. fromJson stores each matched value in a nullable local and builds the object
 * after the closing brace, so key order in the input does not matter. toJson writes type, id, then
 * attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoAttributeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VideoAttribute>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

    /**
     * This one string adapter serves both "type" and "id".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val attributesAdapter: JsonAdapter<Attributes> = moshi.adapter(Attributes::class.java,
            emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): VideoAttribute {
        var type: String? = null
        var id: String? = null
        // Filled by the nested adapter, and any exception it throws ends fromJson without a
        // result.
        var attributes: Attributes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The index matches the Options.of order: 0 is type, 1 is id and 2 is attributes. Any
            // other key gives -1, and its value is skipped whole, nested or not.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // A JSON null for "attributes" throws here instead of reaching the
                // missing-property check below.
                2 -> attributes = attributesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reports absent keys in type, id, attributes order, so {"id":"x"} fails by naming "type".
        return VideoAttribute(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    /**
     * 36 is 21 for the prefix, plus 14 for the type name, plus 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VideoAttribute").append(')')
    }
}
