/*
 * Parses and writes AnalyticsPlaylistResponse, whose only key, data, holds an array of playlist
 * entries. The list adapter is built once from Moshi for the parameterized List type. Each element
 * passes through whatever adapter Moshi supplies for AnalyticsPlaylistData.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnalyticsPlaylistResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalyticsPlaylistResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
     * List<AnalyticsPlaylistData> rather than a raw List.
     */
    private val listOfAnalyticsPlaylistDataAdapter: JsonAdapter<List<AnalyticsPlaylistData>> =
        moshi.adapter<List<AnalyticsPlaylistData>>(Types.newParameterizedType(List::class.java,
        AnalyticsPlaylistData::class.java), emptySet(), "data")

    /**
     * Capacity 47 is 21 prefix characters, 25 for the class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AnalyticsPlaylistResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AnalyticsPlaylistResponse {
        var data: List<AnalyticsPlaylistData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name the property data_ and the JSON key data. An empty array is
                // accepted; only null or absence throws.
                0 -> data = listOfAnalyticsPlaylistDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalyticsPlaylistResponse(
            data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnalyticsPlaylistResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfAnalyticsPlaylistDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
