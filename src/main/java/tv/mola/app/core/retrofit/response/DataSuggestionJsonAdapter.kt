/*
 * Converts DataSuggestion to and from a JSON object with the keys id and attributes. fromJson
 * reads each known key through a delegate from the supplied Moshi, skips unknown keys and builds
 * the object once the object closes. toJson writes both keys in that same order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<DataSuggestion>() {
    /**
     * Index 0 in fromJson is id and index 1 is attributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val attributesAdapter: JsonAdapter<AttributesSuggestion?> =
            moshi.adapter(AttributesSuggestion::class.java, emptySet(),
                    "attributes")

    override fun fromJson(reader: JsonReader): DataSuggestion {
        var id: String? = null
        var attributes: AttributesSuggestion? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Neither property is required: an absent key or a null value yields null, and a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> attributes = attributesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is left unconsumed by selectName, so it is skipped
                    // together with its entire value, even a nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DataSuggestion(
                id = id,
                attributes = attributes
        )
    }

    override fun toJson(writer: JsonWriter, value: DataSuggestion?) {
        // A null argument throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    /**
     * 36 is 21 prefix characters, 14 for DataSuggestion and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DataSuggestion").append(')')
    }
}
