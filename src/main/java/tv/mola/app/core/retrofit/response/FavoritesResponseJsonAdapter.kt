/*
 * Parses and writes the FavoritesResponse envelope, a JSON object whose only recognised key,
 * "data", is handed to the FavoritesData adapter from Moshi. Every other key is skipped. A missing
 * or null "data" makes fromJson throw rather than build a response.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoritesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoritesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val favoritesDataAdapter: JsonAdapter<FavoritesData> = moshi.adapter(
        FavoritesData::class.java, emptySet(), "data")
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FavoritesResponse").append(')') } 

    override fun fromJson(reader: JsonReader): FavoritesResponse {
        var data: FavoritesData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = favoritesDataAdapter.fromJson(reader)
                    if (data == null) {
                        // The error carries the label "data_" alongside the JSON key "data".
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                        }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                      }
            }
        }
        // endObject runs before construction, so the reader is left past this object for whatever
        // reads next.
        reader.endObject()
        return FavoritesResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoritesResponse?) {
        // Null input is rejected; wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        favoritesDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
