/*
 * Converts GeoGuardData to and from a JSON object with the keys type, id and attributes, all
 * required. fromJson fills one nullable local per key, in any key order, skips unknown keys, and
 * builds the object only after the closing brace. A key holding null fails at once; a key never
 * seen fails at construction. toJson writes the three keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeoGuardDataJsonAdapter(moshi: Moshi) : JsonAdapter<GeoGuardData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")
    /**
     * Shared by type and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val geoGuardAttributesAdapter: JsonAdapter<GeoGuardAttributes> = moshi.adapter(GeoGuardAttributes::class.java, emptySet(),
        "attributes")
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GeoGuardData").append(')')
    }
    override fun fromJson(reader: JsonReader): GeoGuardData {
        var type: String? = null
        var id: String? = null
        var attributes: GeoGuardAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> attributes = geoGuardAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so skipName must come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in field order, so with type and id both absent the error names type.
        return GeoGuardData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GeoGuardData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("attributes")
        geoGuardAttributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
