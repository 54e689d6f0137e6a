/*
 * Converts between SearchResponse and a JSON object whose "data" value may be a string or null.
 * Unlike the required-field adapters, fromJson makes no null checks: a JSON null and a missing
 * "data" key both give data = null. Other keys are skipped. toJson hands the field, null included,
 * to the same string adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Typed as String? so that a JSON null reads through without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "data")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResponse {
        var data: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If "data" repeats, the last value wins, and that includes a later null.
                0 -> data = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return SearchResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("data")
        nullableStringAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
