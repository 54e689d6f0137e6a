/*
 * Converts a HubPlaylistResponse to and from a JSON object whose required data key holds a
 * HubPlaylistData, the outer layer of the response, data, attributes and channels chain. fromJson
 * finds data, delegates it to the HubPlaylistData adapter from Moshi, skips every other top-level
 * key, and rejects a null or absent data. toJson writes data back as the one key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HubPlaylistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HubPlaylistResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val hubPlaylistDataAdapter: JsonAdapter<HubPlaylistData> =
        moshi.adapter(HubPlaylistData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HubPlaylistResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): HubPlaylistResponse {
        var data: HubPlaylistData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for data throws unexpectedNull here, while a missing key is caught
                // only after endObject.
                0 -> data = hubPlaylistDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Top-level keys other than data, such as any metadata, are skipped whole and
                    // do not appear in the result.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HubPlaylistResponse(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HubPlaylistResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        hubPlaylistDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
