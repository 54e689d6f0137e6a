/*
 * Reads and writes DataSearchVideo as a JSON object with the keys id, type and attributes, using
 * adapters taken from the given Moshi instance. fromJson walks the object's names once, sends each
 * known value to a delegate adapter, and builds the object only after the closing brace. toJson
 * writes the same three keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataSearchVideoJsonAdapter(moshi: Moshi) : JsonAdapter<DataSearchVideo>() {
    /**
     * The order of names here sets the indexes that fromJson matches: 0 is id, 1 is type and 2 is
     * attributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    /**
     * One string adapter is shared by both id and type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val attributesAdapter: JsonAdapter<AttributesSearchVideo?> =
            moshi.adapter(AttributesSearchVideo::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): DataSearchVideo {
        var id: String? = null
        var type: String? = null
        var attributes: AttributesSearchVideo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Every property is nullable, so a missing key and a JSON null both leave null, and a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader)
                2 -> attributes = attributesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // first and then its whole value, whatever its shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DataSearchVideo(
                id = id,
                type = type,
                attributes = attributes
        )
    }

    override fun toJson(writer: JsonWriter, value: DataSearchVideo?) {
        // Only a non-null instance is accepted here; a caller that may pass null needs the adapter
        // wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the result: 21 characters of prefix, 15 for DataSearchVideo and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DataSearchVideo").append(')')
    }
}
