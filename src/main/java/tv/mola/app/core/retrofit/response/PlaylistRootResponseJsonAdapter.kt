/*
 * Decodes the outer response object {"data": {...}} into PlaylistRootResponse and encodes it back,
 * handing the data value to Moshi's PlaylistRootData adapter, which in turn hands off attributes.
 * A body such as {"data":{"attributes":{"playlistsId":"x"}}} therefore passes through three
 * adapters, each opening and closing exactly its own object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistRootResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistRootResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val playlistRootDataAdapter: JsonAdapter<PlaylistRootData> =
        moshi.adapter(PlaylistRootData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): PlaylistRootResponse {
        var data_: PlaylistRootData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is reported with both the Kotlin name data_ and the JSON name
                // data.
                0 -> data_ = playlistRootDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlaylistRootResponse(data_ ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PlaylistRootResponse?): Unit {
        // A null response is rejected; callers that want null output must wrap the adapter with
        // nullSafe().
        if (value_ == null)
                throw NullPointerException(
                        "value_ was null! Wrap in .nullSafe() to write nullable values."
                )
        writer.beginObject()
        writer.name("data")
        playlistRootDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(42) { append("GeneratedJsonAdapter(").append("PlaylistRootResponse").append(')') }
}
