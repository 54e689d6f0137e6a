/*
 * Converts DataSuggestionSearchHistories to and from JSON, requiring attributes to be present and
 * non-null while id and type stay optional. fromJson gathers values in nullable locals while it
 * walks the object. It checks for a missing attributes only after the closing brace, so that error
 * comes once the whole object has been read. toJson writes id, type and attributes in that order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataSuggestionSearchHistoriesJsonAdapter(moshi: Moshi) :
        JsonAdapter<DataSuggestionSearchHistories>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    /**
     * The boxed Integer type lets an absent id or a JSON null id map to a null Int.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val attributesAdapter: JsonAdapter<AttributesSuggestionSearch> =
            moshi.adapter(AttributesSuggestionSearch::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): DataSuggestionSearchHistories {
        var id: Int? = null
        var type: String? = null
        var attributes: AttributesSuggestionSearch? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader)
                // An explicit null fails at once: for example, {"attributes":null} throws a
                // JsonDataException that names attributes and the reader's path.
                2 -> attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attributes",
                        "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared, as in {"id":3,"type":"x"}, leaves attributes null and fails
        // here with a missing-property error, so no object is built.
        return DataSuggestionSearchHistories(
                id = id,
                type = type,
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DataSuggestionSearchHistories?) {
        // Null input is rejected; wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    /**
     * 51 is 21 prefix characters, 29 for the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DataSuggestionSearchHistories").append(')')
    }
}
