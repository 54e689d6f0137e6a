/*
 * Reads and writes AttributesSuggestionSearch as a JSON object with a single keyword key, using
 * one nullable string adapter taken from Moshi at construction. fromJson ignores every other key,
 * and toJson always emits the keyword name.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributesSuggestionSearchJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributesSuggestionSearch>() {

    private val options: JsonReader.Options = JsonReader.Options.of("keyword")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "keyword")

    override fun fromJson(reader: JsonReader): AttributesSuggestionSearch {
        // Stays null if the object has no keyword key or holds JSON null there.
        var keyword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> keyword = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps nested data under an unknown key from being
                    // read as keys.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributesSuggestionSearch(
                keyword = keyword
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributesSuggestionSearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        nullableStringAdapter.toJson(writer, value_.keyword)
        writer.endObject()
    }

    /**
     * 48 equals the length of GeneratedJsonAdapter(AttributesSuggestionSearch): 21 + 26 + 1.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AttributesSuggestionSearch").append(')')
    }
}
